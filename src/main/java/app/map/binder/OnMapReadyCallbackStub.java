/*
 * Binder-side base class for map-ready callbacks. For code 1 it reads a binder, turns it into a
 * MapDelegate and passes that delegate to the abstract onMapReady, then writes a no-exception
 * reply.
 */
package app.map.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;

public abstract class OnMapReadyCallbackStub extends BinderStub implements OnMapReadyCallback
{
    public OnMapReadyCallbackStub()
    {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            IBinder binder = data.readStrongBinder();
            MapDelegate delegate;
            // A null binder yields a null delegate, which is still passed on to onMapReady.
            if(binder == null)
            {
                delegate = null;
            }
            else
            {
                // Use the in-process implementation if there is one, else talk to the binder through a proxy
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                // The lookup uses the map delegate descriptor, so an object is cast only when it
                // was registered under that descriptor in this process and implements MapDelegate.
                delegate = local instanceof MapDelegate ? (MapDelegate) local : new MapDelegateProxy(binder);
            }
            onMapReady(delegate);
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
