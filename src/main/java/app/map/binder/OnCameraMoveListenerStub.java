/*
 * Binder-side base class that turns transaction code 1 into a call of the abstract onCameraMove.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;

public abstract class OnCameraMoveListenerStub extends BinderStub implements OnCameraMoveListener
{
    public OnCameraMoveListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if(code == 1)
        {
            // Code 1 carries no arguments; once the call returns, a no-exception header is written
            // to the reply.
            onCameraMove();
            reply.writeNoException();
            return true;
        }
        else
        {
            // Other codes return false, unhandled.
            return false;
        }
    }
}
