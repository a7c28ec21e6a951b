/*
 * Binder-side base class for panorama-ready callbacks. For code 1 it reads a binder, turns it into
 * a StreetViewPanoramaDelegate and passes it to the abstract onStreetViewPanoramaReady, then
 * writes a no-exception reply.
 */
package app.map.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends BinderStub implements OnStreetViewPanoramaReadyCallback
{
    public OnStreetViewPanoramaReadyCallbackStub()
    {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            IBinder binder = data.readStrongBinder();
            StreetViewPanoramaDelegate delegate;
            if(binder == null)
            {
                // A null binder yields a null delegate, which is still passed on to the callback.
                delegate = null;
            }
            else
            {
                // Use the in-process implementation if there is one, else talk to the binder through a proxy
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                // The lookup uses the panorama delegate descriptor, so an object is cast only when
                // it was registered under that descriptor in this process and implements
                // StreetViewPanoramaDelegate.
                delegate = local instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) local : new StreetViewPanoramaDelegateProxy(binder);
            }
            onStreetViewPanoramaReady(delegate);
            reply.writeNoException();
            return true;
        }
        else
        {
            // Other codes return false before anything is read.
            return false;
        }
    }
}
