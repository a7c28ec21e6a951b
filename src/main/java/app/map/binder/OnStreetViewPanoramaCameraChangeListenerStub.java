package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

/**
 * Binder stub for panorama camera changes; subclasses implement the handler.
 */
public abstract class OnStreetViewPanoramaCameraChangeListenerStub extends BinderStub implements OnStreetViewPanoramaCameraChangeListener
{
    public OnStreetViewPanoramaCameraChangeListenerStub()
    {
        // This descriptor names the remote listener interface this stub stands in for.
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only code 1 is known; its StreetViewPanoramaCamera is read as a parcelable.
        if(code == 1)
        {
            onStreetViewPanoramaCameraChange(ParcelHelper.<StreetViewPanoramaCamera> readParcelable(data, StreetViewPanoramaCamera.CREATOR));
            // Marked as no exception only after the handler returns; a thrown RemoteException
            // skips this line.
            reply.writeNoException();
            return true;
        }
        else
        {
            // Unknown codes return false with nothing written to reply.
            return false;
        }
    }
}
