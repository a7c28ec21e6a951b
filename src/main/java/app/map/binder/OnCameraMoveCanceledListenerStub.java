/*
 * Binder-side base class that turns transaction code 1 into a call of the abstract
 * onCameraMoveCanceled.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;

public abstract class OnCameraMoveCanceledListenerStub extends BinderStub implements OnCameraMoveCanceledListener
{
    public OnCameraMoveCanceledListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            // Code 1 carries no arguments; once the call returns, a no-exception header is written
            // to the reply.
            onCameraMoveCanceled();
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
