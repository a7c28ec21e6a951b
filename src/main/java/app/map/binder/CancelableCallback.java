package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told whether a camera animation finished or was cancelled.
 */
public interface CancelableCallback extends IInterface
{
    /**
     * Delivered by CancelableCallbackStub as code 2; onFinish is code 1.
     */
    void onCancel() throws RemoteException;

    void onFinish() throws RemoteException;
}
