/*
 * Declares factory calls that each return an opaque IObjectWrapper describing one camera change:
 * zoom steps, absolute zoom, a pixel scroll, centring on a point, fitting bounds or applying a
 * full CameraPosition. Any call may throw RemoteException, because the implementation can sit
 * across a binder. The returned wrappers are the same kind of value that MapDelegate's moveCamera
 * and animateCamera calls take.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateDelegate extends IInterface
{
    @NonNull IObjectWrapper newZoomIn() throws RemoteException;

    @NonNull IObjectWrapper newLatLngBoundsWithPadding(@NonNull LatLngBounds bounds, int padding) throws RemoteException;

    @NonNull IObjectWrapper newZoomBy(float amount) throws RemoteException;

    @NonNull IObjectWrapper newZoomTo(float zoom) throws RemoteException;

    @NonNull IObjectWrapper newLatLng(@NonNull LatLng latLng) throws RemoteException;

    @NonNull IObjectWrapper newLatLngZoom(@NonNull LatLng center, float zoom) throws RemoteException;

    @NonNull IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NonNull IObjectWrapper zoomOut() throws RemoteException;

    /**
     * Unlike newLatLngBoundsWithPadding, this variant is given an explicit width and height in
     * addition to the padding.
     */
    @NonNull IObjectWrapper newLatLngBoundsWithSize(@NonNull LatLngBounds bounds, int width, int height, int padding) throws
            RemoteException;

    @NonNull IObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    /**
     * Takes a zoom amount together with an x, y pixel position, where newZoomBy takes the amount
     * alone.
     */
    @NonNull IObjectWrapper zoomByAt(float amount, int x, int y) throws RemoteException;
}
