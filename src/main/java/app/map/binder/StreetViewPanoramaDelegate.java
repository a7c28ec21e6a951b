/*
 * Declares the binder-facing control of a Street View panorama: moving it by position or panorama
 * id, animating to a camera, and toggling panning, zoom, street names and user navigation. It also
 * reads the current location and camera, converts between orientations and screen points, and
 * registers click, long-click, camera-change and location-change listeners; each call may throw
 * RemoteException.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import javax.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaDelegate extends IInterface
{
    /**
     * Position can be set in four forms: plain, with an int radius, with a nullable
     * StreetViewSource, and with both radius and source.
     */
    void setPositionWithRadius(@NonNull LatLng latLng, int radius) throws RemoteException;

    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@Nullable OnStreetViewPanoramaClickListener listener) throws RemoteException;

    /**
     * Takes the target camera and a long duration for the animation.
     */
    void animateTo(@NonNull StreetViewPanoramaCamera camera, long duration) throws RemoteException;

    @NonNull StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException;

    @NonNull StreetViewPanoramaCamera getStreetViewPanoramaCamera() throws RemoteException;

    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setOnStreetViewPanoramaCameraChangeListener(@Nullable OnStreetViewPanoramaCameraChangeListener listener) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(@Nullable OnStreetViewPanoramaLongClickListener listener) throws RemoteException;

    void setPositionWithRadiusSource(@NonNull LatLng latLng, int radius, @Nullable StreetViewSource source) throws RemoteException;

    /**
     * orientationToPoint may return null, as its annotation allows, while pointToOrientation is
     * declared non-null; screen points travel as IObjectWrapper values.
     */
    @androidx.annotation.Nullable IObjectWrapper orientationToPoint(@NonNull StreetViewPanoramaOrientation orientation) throws RemoteException;

    void setOnStreetViewPanoramaLocationChangeListener(@Nullable OnStreetViewPanoramaLocationChangeListener listener) throws RemoteException;

    @NonNull StreetViewPanoramaOrientation pointToOrientation(@NonNull IObjectWrapper point) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    void setPosition(@NonNull LatLng latLng) throws RemoteException;

    /**
     * Besides coordinates, the panorama can be chosen directly by its string id.
     */
    void setPanoramaId(@NonNull String panoramaId) throws RemoteException;

    void setPositionWithSource(@NonNull LatLng latLng, @Nullable StreetViewSource source) throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;
}
