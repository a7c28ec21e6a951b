/*
 * Binder-side base class for snapshot callbacks that accepts a snapshot in two forms. Code 1
 * delivers a Bitmap, read with Bitmap.CREATOR, to onSnapshotBitmap, and code 2 delivers an
 * IObjectWrapper to onSnapshotWrapper.
 */
package app.map.binder;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import mapsbase.BinderStub;
import mapsbase.ParcelHelper;

public abstract class SnapshotReadyCallbackStub extends BinderStub implements SnapshotReadyCallback
{
    public SnapshotReadyCallbackStub()
    {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Both known cases break to the shared no-exception reply, while unknown codes return
        // false without writing one.
        switch(code)
        {
            case 1:
                onSnapshotBitmap(ParcelHelper.<Bitmap> readParcelable(data, Bitmap.CREATOR));
                break;
            case 2:
                onSnapshotWrapper(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
