package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Receives the map position of a click.
 */
public interface OnMapClickListener extends IInterface
{
    /**
     * Fed by MapClickListenerStub from the parcelable at transaction code 1.
     */
    void onMapClick(LatLng latLng) throws RemoteException;
}
