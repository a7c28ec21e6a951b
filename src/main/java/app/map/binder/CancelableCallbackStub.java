/*
 * Turns incoming animation-callback transactions into calls on onFinish or onCancel, which a
 * subclass supplies; the stub declares no fields of its own.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;

/**
 * Binder stub for animation callbacks: code 1 finished, code 2 cancelled, neither with arguments.
 */
public abstract class CancelableCallbackStub extends BinderStub implements CancelableCallback
{
    public CancelableCallbackStub()
    {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch(code)
        {
            case 1:
                onFinish();
                break;
            case 2:
                onCancel();
                break;
            default:
                return false;
        }
        // Reached only for codes 1 and 2; an unknown code returns false before anything is written
        // to the reply.
        reply.writeNoException();
        return true;
    }
}
