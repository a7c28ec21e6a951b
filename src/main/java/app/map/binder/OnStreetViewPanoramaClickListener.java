/*
 * Binder callback interface that receives the StreetViewPanoramaOrientation of a click on the
 * panorama.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public interface OnStreetViewPanoramaClickListener extends IInterface
{
    void onStreetViewPanoramaClick(StreetViewPanoramaOrientation orientation) throws RemoteException;
}
