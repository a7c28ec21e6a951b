/*
 * Binder callback interface that receives a CameraPosition with each camera change notification.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface OnCameraChangeListener extends IInterface
{
    void onCameraChange(CameraPosition position) throws RemoteException;
}
