package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import mapsbase.MarkerDelegate;

/**
 * Receives the marker whose info window was clicked.
 */
public interface OnInfoWindowClickListener extends IInterface
{
    /**
     * The marker comes from MarkerDelegateStub.asInterface in MarkerCallbackStub.
     */
    void onInfoWindowClick(MarkerDelegate marker) throws RemoteException;
}
