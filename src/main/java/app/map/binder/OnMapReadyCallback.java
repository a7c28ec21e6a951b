/*
 * Binder callback interface that is handed the MapDelegate once the map is ready.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapReadyCallback extends IInterface
{
    void onMapReady(MapDelegate map) throws RemoteException;
}
