/*
 * Declares the UI switches of a map view as getters and setters, each able to throw
 * RemoteException because the implementing proxy turns every call into a binder transaction.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Map UI flags (controls and gestures) read and written across the binder.
 */
public interface StreetViewUiSettingsDelegate extends IInterface
{
    boolean isCompassEnabled() throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isTiltGesturesEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;

    boolean isMapToolbarEnabled() throws RemoteException;

    boolean isIndoorLevelPickerEnabled() throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    /**
     * The proxy has no remote code for this; it derives the result from the scroll, zoom, tilt and
     * rotate flags.
     */
    boolean isAllGesturesEnabled() throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    void setMapToolbarEnabled(boolean enabled) throws RemoteException;

    void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    /**
     * One call for the four gestures that isAllGesturesEnabled combines.
     */
    void setAllGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * The only setter without a matching getter.
     */
    void setScrollGesturesDuringRotateOrZoom(boolean enabled) throws RemoteException;
}
