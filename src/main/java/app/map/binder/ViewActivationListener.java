package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener interface with activate-callback and deactivate operations.
 */
public interface ViewActivationListener extends IInterface
{
    void setOnActivateCallback(ActivateCallback callback) throws RemoteException;

    void deactivate() throws RemoteException;
}
