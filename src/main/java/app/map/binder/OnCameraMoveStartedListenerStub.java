/*
 * Binder-side base class that turns transaction code 1 into a call of onCameraMoveStarted,
 * carrying one int argument.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;

public abstract class OnCameraMoveStartedListenerStub extends BinderStub implements OnCameraMoveStartedListener
{
    public OnCameraMoveStartedListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            // The int is read straight from the parcel and passed on unchanged; it is the only
            // data that code 1 carries.
            onCameraMoveStarted(data.readInt());
            reply.writeNoException();
            return true;
        }
        else
        {
            // Other codes return false without writing a reply.
            return false;
        }
    }
}
