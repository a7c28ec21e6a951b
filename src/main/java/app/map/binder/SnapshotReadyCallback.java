package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import android.graphics.Bitmap;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receives a map snapshot, either as a bitmap or as an opaque wrapper.
 */
public interface SnapshotReadyCallback extends IInterface
{
    /**
     * One result has two entry points: a direct bitmap or a wrapped object.
     */
    void onSnapshotBitmap(Bitmap snapshot) throws RemoteException;

    void onSnapshotWrapper(IObjectWrapper snapshot) throws RemoteException;
}
