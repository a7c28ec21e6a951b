/*
 * Binder-side base class that turns transaction code 1 into a call of onStreetViewPanoramaClick
 * with the orientation read from the parcel.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

public abstract class OnStreetViewPanoramaClickListenerStub extends BinderStub implements OnStreetViewPanoramaClickListener
{
    public OnStreetViewPanoramaClickListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            // The orientation is read with StreetViewPanoramaOrientation.CREATOR; the reply then
            // gets a no-exception header.
            onStreetViewPanoramaClick(ParcelHelper.<StreetViewPanoramaOrientation> readParcelable(data, StreetViewPanoramaOrientation.CREATOR));
            reply.writeNoException();
            return true;
        }
        else
        {
            // Other codes return false without reading data or writing a reply.
            return false;
        }
    }
}
