/*
 * Binder-side base class that turns transaction code 1 into a call of the abstract onCameraIdle.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;

public abstract class OnCameraIdleListenerStub extends BinderStub implements OnCameraIdleListener
{
    public OnCameraIdleListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            // Code 1 carries no arguments, so nothing is read from data before the call.
            onCameraIdle();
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
