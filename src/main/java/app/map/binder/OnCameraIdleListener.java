/*
 * Binder callback interface with one no-argument notification that the camera is idle.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraIdleListener extends IInterface
{
	void onCameraIdle() throws RemoteException;
}
