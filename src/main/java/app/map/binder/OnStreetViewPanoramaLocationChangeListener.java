package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Receives the new panorama location after the position changed.
 */
public interface OnStreetViewPanoramaLocationChangeListener extends IInterface
{
    /**
     * Called by the stub for transaction code 1, with the location read from the parcel.
     */
    void onStreetViewPanoramaLocationChange(StreetViewPanoramaLocation location) throws RemoteException;
}
