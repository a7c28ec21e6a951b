package mapsbase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving end of a binder interface: answers queryLocalInterface for its descriptor and hands
 * every checked transaction to dispatchTransaction.
 */
public abstract class BinderStub extends Binder implements IInterface
{
    public BinderStub(String descriptor)
    {
        // Registers this object under the descriptor. In the same process, queryLocalInterface
        // then returns this object instead of a proxy, and getInterfaceDescriptor reports this
        // descriptor.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    /**
     * Decodes one call; returns false for a code the interface does not know.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        return false;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // System codes (interface query, dump, ping) go to Binder; the rest must carry our token.
        if(code > LAST_CALL_TRANSACTION)
        {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws when the caller wrote a different token. A code that dispatchTransaction does not
        // know returns false to the caller.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }
}
