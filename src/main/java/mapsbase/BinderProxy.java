package mapsbase;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calling end of a binder interface: data parcels start with the interface token, and a reply is
 * handed back only once its exception header has been read.
 */
public abstract class BinderProxy implements IInterface
{
    private final IBinder remote;
    private final String descriptor;

    public BinderProxy(IBinder remote, String descriptor)
    {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    public Parcel obtainParcel()
    {
        Parcel data = Parcel.obtain();
        // The receiving stub checks this token before dispatching, so every call's data parcel has
        // to start here.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data (recycled here) and returns the reply positioned after its header; the caller
     * recycles the reply. An exception written by the remote side is rethrown here.
     */
    public Parcel transact(int code, Parcel data) throws RemoteException
    {
        Parcel reply = Parcel.obtain();
        try
        {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply header. Reply data is
            // read only after a call that succeeded.
            reply.readException();
        }
        catch(RuntimeException | RemoteException e)
        {
            // On failure the reply never reaches the caller, so it is recycled here. The finally
            // block recycles data on both paths.
            reply.recycle();
            throw e;
        }
        finally
        {
            data.recycle();
        }
        return reply;
    }

    /**
     * A call whose reply carries nothing but the exception header.
     */
    public final void call(int code, Parcel data) throws RemoteException
    {
        transact(code, data).recycle();
    }

    public final void callWithBoolean(int code, boolean value) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeBoolean(data, value);
        call(code, data);
    }

    public final boolean callForBoolean(int code) throws RemoteException
    {
        // obtainParcel already wrote the token, and no arguments follow it.
        Parcel reply = transact(code, obtainParcel());
        boolean value = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return value;
    }
}
