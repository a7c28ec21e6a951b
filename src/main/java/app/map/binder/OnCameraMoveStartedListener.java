package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the reason code when the camera starts moving.
 */
public interface OnCameraMoveStartedListener extends IInterface
{
    /**
     * reason is a plain int code; this interface gives it no named values.
     */
    void onCameraMoveStarted(int reason) throws RemoteException;
}
