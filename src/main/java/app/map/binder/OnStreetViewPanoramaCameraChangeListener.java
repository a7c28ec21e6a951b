package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Receives the new panorama camera after it changed.
 */
public interface OnStreetViewPanoramaCameraChangeListener extends IInterface
{
    /**
     * Fed by OnStreetViewPanoramaCameraChangeListenerStub from the parcelable at transaction code
     * 1.
     */
    void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera camera) throws RemoteException;
}
