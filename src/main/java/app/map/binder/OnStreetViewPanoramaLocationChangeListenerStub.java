package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

/**
 * Binder stub for panorama position changes; subclasses implement the handler.
 */
public abstract class OnStreetViewPanoramaLocationChangeListenerStub extends BinderStub implements OnStreetViewPanoramaLocationChangeListener
{
    public OnStreetViewPanoramaLocationChangeListenerStub()
    {
        // This token must equal the one the remote side writes, or its calls are not dispatched
        // here.
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only code 1 is known; its StreetViewPanoramaLocation is read as a parcelable.
        if(code == 1)
        {
            onStreetViewPanoramaLocationChange(ParcelHelper.<StreetViewPanoramaLocation> readParcelable(data, StreetViewPanoramaLocation.CREATOR));
            // This is written only after the handler returns. If the handler throws, the success
            // status is skipped.
            reply.writeNoException();
            return true;
        }
        else
        {
            // False tells the binder layer that the code was not handled.
            return false;
        }
    }
}
