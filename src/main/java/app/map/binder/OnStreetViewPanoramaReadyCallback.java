/*
 * Binder callback interface that is handed the StreetViewPanoramaDelegate once the panorama is
 * ready.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnStreetViewPanoramaReadyCallback extends IInterface
{
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate panorama) throws RemoteException;
}
