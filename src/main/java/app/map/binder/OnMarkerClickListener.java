/*
 * Binder callback interface for marker clicks that returns a boolean result to the caller.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import mapsbase.MarkerDelegate;

public interface OnMarkerClickListener extends IInterface
{
    boolean onMarkerClick(MarkerDelegate marker) throws RemoteException;
}
