package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import mapsbase.MarkerDelegate;

/**
 * Receives the marker whose info window was long-clicked.
 */
public interface OnInfoWindowLongClickListener extends IInterface
{
    /**
     * The marker comes from MarkerDelegateStub.asInterface in MarkerEventStub.
     */
    void onInfoWindowLongClick(MarkerDelegate marker) throws RemoteException;
}
