/*
 * Binder callback interface with one no-argument notification that a camera move was canceled.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraMoveCanceledListener extends IInterface
{
	void onCameraMoveCanceled() throws RemoteException;
}
