package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import mapsbase.MarkerDelegate;

/**
 * Receives the marker at the start, during and at the end of a drag.
 */
public interface OnMarkerDragListener extends IInterface
{
    /**
     * Each call gets the dragged marker as a MarkerDelegate; no position is passed separately.
     */
    void onMarkerDragStart(MarkerDelegate marker) throws RemoteException;

    void onMarkerDrag(MarkerDelegate marker) throws RemoteException;

    void onMarkerDragEnd(MarkerDelegate marker) throws RemoteException;
}
