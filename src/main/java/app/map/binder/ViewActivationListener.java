package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Location source the map activates with a listener for new locations, and later deactivates.
 */
public interface ViewActivationListener extends IInterface
{
    void activate(ActivateCallback listener) throws RemoteException;

    void deactivate() throws RemoteException;
}
