/*
 * Binder callback interface with a single no-argument notification that the map has loaded.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface MapLoadedListener extends IInterface
{
    void onMapLoaded() throws RemoteException;
}
