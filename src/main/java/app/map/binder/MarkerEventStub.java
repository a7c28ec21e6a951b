package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;
import mapsbase.MarkerDelegateStub;

/**
 * Binder stub for info window long clicks; subclasses implement onInfoWindowLongClick.
 */
public abstract class MarkerEventStub extends BinderStub implements OnInfoWindowLongClickListener
{
    public MarkerEventStub()
    {
        // This descriptor names the remote listener interface this stub stands in for.
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only code 1 is known; the marker binder is turned into a MarkerDelegate first.
        if(code == 1)
        {
            onInfoWindowLongClick(MarkerDelegateStub.asInterface(data.readStrongBinder()));
            // Marked as no exception only after onInfoWindowLongClick returns; a thrown
            // RemoteException skips this.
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
