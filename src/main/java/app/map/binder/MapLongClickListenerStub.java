/*
 * Binder-side base class for long-click listeners that turns an incoming transaction into a call
 * of onMapLongClick, which subclasses implement.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

public abstract class MapLongClickListenerStub extends BinderStub implements OnMapLongClickListener
{
    public MapLongClickListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            // Code 1 carries a LatLng read with LatLng.CREATOR; after the call, the reply gets a
            // no-exception header so that the caller's exception check passes.
            onMapLongClick(ParcelHelper.<LatLng> readParcelable(data, LatLng.CREATOR));
            reply.writeNoException();
            return true;
        }
        else
        {
            // Any other code returns false and is left unhandled.
            return false;
        }
    }
}
