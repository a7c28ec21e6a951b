/*
 * Binder callback interface that receives the StreetViewPanoramaOrientation of a long click on the
 * panorama.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public interface OnStreetViewPanoramaLongClickListener extends IInterface
{
    void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation orientation) throws RemoteException;
}
