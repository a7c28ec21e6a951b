/*
 * Binder-side base class for marker-click listeners; unlike the no-result stubs, it sends a value
 * back in the reply.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;
import mapsbase.MarkerDelegateStub;
import mapsbase.ParcelHelper;

public abstract class OnMarkerClickListenerStub extends BinderStub implements OnMarkerClickListener
{
    public OnMarkerClickListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            // MarkerDelegateStub.asInterface turns the incoming binder into the MarkerDelegate
            // that is handed to the subclass.
            boolean handled = onMarkerClick(MarkerDelegateStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            // The boolean is written after the no-exception header, which is the order the reading
            // side must expect.
            ParcelHelper.writeBoolean(reply, handled);
            return true;
        }
        else
        {
            return false;
        }
    }
}
