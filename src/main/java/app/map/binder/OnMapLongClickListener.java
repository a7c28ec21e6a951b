/*
 * Binder callback interface that receives the LatLng of a long click on the map.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapLongClickListener extends IInterface
{
    void onMapLongClick(LatLng latLng) throws RemoteException;
}
