/*
 * Binder callback interface with one no-argument notification that the camera is moving.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraMoveListener extends IInterface
{
    void onCameraMove() throws RemoteException;
}
