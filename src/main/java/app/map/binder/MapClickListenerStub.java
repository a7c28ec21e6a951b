package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

/**
 * Binder stub dispatching map clicks; subclasses implement onMapClick.
 */
public abstract class MapClickListenerStub extends BinderStub implements OnMapClickListener
{
    public MapClickListenerStub()
    {
        // This descriptor names the remote listener interface this stub stands in for.
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only code 1 is known; its LatLng is read as a parcelable.
        if(code == 1)
        {
            onMapClick(ParcelHelper.<LatLng> readParcelable(data, LatLng.CREATOR));
            // Marked as no exception only after onMapClick returns; a thrown RemoteException skips
            // this.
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
