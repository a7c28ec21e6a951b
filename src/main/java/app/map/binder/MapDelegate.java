/*
 * Declares the binder-facing control surface of a map: camera movement and animation, zoom limits,
 * map type, traffic, building and indoor layers, styling, adding markers, circles, polygons,
 * polylines, ground and tile overlays, many event listener setters, snapshots and lifecycle
 * forwarding. Each method may throw RemoteException, because an implementation can live in another
 * process. Camera calls take an opaque IObjectWrapper update of the kind CameraUpdateDelegate
 * returns. The add methods return a delegate type for the item they create.
 */
package app.map.binder;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import javax.annotation.Nullable;

import mapsbase.CircleDelegate;
import mapsbase.GroundOverlayDelegate;
import mapsbase.MarkerDelegate;
import mapsbase.OverlayManagerDelegate;
import mapsbase.PolygonDelegate;
import mapsbase.PolylineDelegate;
import mapsbase.TileOverlayDelegate;

public interface MapDelegate extends IInterface
{
    /**
     * The zoom floor is set here and the ceiling through setMaxZoomPreference;
     * resetMinMaxZoomPreference is the matching reset call.
     */
    void setMinZoomPreference(float zoom) throws RemoteException;

    @NonNull Location getMyLocation() throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    void setOnMapLongClickListener(@Nullable OnMapLongClickListener onMapLongClickListener) throws RemoteException;

    /**
     * The location source is typed as ViewActivationListener, whose activate call receives an
     * ActivateCallback, rather than as a listener of locations.
     */
    void setLocationSource(@Nullable ViewActivationListener source) throws RemoteException;

    /**
     * Two setters take an OnIndoorStateChangeListener: this one and setOnIndoorStateListener.
     */
    void setOnIndoorStateChangeListener(@Nullable OnIndoorStateChangeListener onIndoorStateChangeListener) throws RemoteException;

    int getMapType() throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    /**
     * Unlike most setters here, this one returns a boolean to the caller.
     */
    boolean setBuildingsEnabled(boolean buildings) throws RemoteException;

    @NonNull CameraPosition getCameraPosition() throws RemoteException;

    void setOnMapLoadedCallback(@Nullable MapLoadedListener callback) throws RemoteException;

    void setOnPolylineClickListener(@Nullable OnPolylineClickListener listener) throws RemoteException;

    void setOnMapClickListener(@Nullable OnMapClickListener listener) throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable OnMyLocationChangeListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener listener) throws RemoteException;

    void setOnPolygonClickListener(@Nullable OnPolygonClickListener listener) throws RemoteException;

    /**
     * Camera updates can be applied in four ways: moveCamera, plain animateCamera, this variant
     * with a nullable CancelableCallback, and animateCameraWithDuration, which adds a duration in
     * milliseconds.
     */
    void animateCameraWithCallback(IObjectWrapper update, @Nullable CancelableCallback callback) throws RemoteException;

    void moveCamera(@NonNull IObjectWrapper update) throws RemoteException;

    void stopAnimation() throws RemoteException;

    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    @NonNull StreetViewUiSettingsDelegate getUiSettings() throws RemoteException;

    /**
     * The result comes back through SnapshotReadyCallback, whose stub accepts the snapshot either
     * as a Bitmap or as an IObjectWrapper; the bitmap wrapper argument may be null.
     */
    void snapshotWithCallback(SnapshotReadyCallback callback, @Nullable IObjectWrapper bitmap) throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) throws RemoteException;

    void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    /**
     * Each add method takes an options object and returns the delegate type for the item it
     * creates.
     */
    GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

    void restoreState(@NonNull Bundle savedInstanceState) throws RemoteException;

    void setMaxZoomPreference(float maxZoom) throws RemoteException;

    /**
     * Two setters take an OnCameraMoveStartedListener: this one and
     * setOnCameraMoveStartedListener.
     */
    void setOnCameraMoveStartedHandler(@Nullable OnCameraMoveStartedListener handler) throws RemoteException;

    /**
     * The callback is handed a MapDelegate; OnMapReadyCallbackStub resolves it from the incoming
     * binder, either to a local object or to a proxy.
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    void setOnCircleClickListener(@Nullable OnCircleClickListener listener) throws RemoteException;

    void clear() throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setOnCameraMoveListener(@Nullable OnCameraMoveListener listener) throws RemoteException;

    @NonNull ProjectionDelegate getProjection() throws RemoteException;

    /**
     * The bounds may be null, as the annotation allows.
     */
    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds) throws RemoteException;

    void animateCamera(@NonNull IObjectWrapper update) throws RemoteException;

    CircleDelegate addCircle(CircleOptions options) throws RemoteException;

    void setOnCameraChangeListener(@Nullable OnCameraChangeListener listener) throws RemoteException;

    /**
     * The style may be null, and the call returns a boolean result.
     */
    boolean setMapStyle(@Nullable MapStyleOptions style) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions options) throws RemoteException;

    void animateCameraWithDuration(IObjectWrapper update, int durationMs, @Nullable CancelableCallback callback) throws RemoteException;

    void setOnMapCameraClickListener(@Nullable OnMapCameraClickListener listener) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener listener) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    /**
     * These methods carry the names of the Android lifecycle callbacks; onCreate and
     * onSaveInstanceState both require a non-null Bundle.
     */
    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    /**
     * destroy is declared separately from the onDestroy lifecycle call.
     */
    void destroy() throws RemoteException;

    void snapshot(SnapshotReadyCallback callback) throws RemoteException;

    /**
     * Two setters take an OnMapClickListener: this one and setOnMapClickListener.
     */
    void setOnMapClickHandler(@Nullable OnMapClickListener handler) throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions options) throws RemoteException;

    void setContentDescription(@Nullable String description) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable OnCameraMoveCanceledListener listener) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    void setOnMyLocationClickListener(@Nullable OnMyLocationClickListener listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable OnInfoWindowLongClickListener listener) throws RemoteException;

    void setIndoorEnabled(boolean enabled) throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    void setOnMarkerDragListener(@Nullable OnMarkerDragListener listener) throws RemoteException;

    OverlayManagerDelegate getOverlayManager() throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable OnGroundOverlayClickListener listener) throws RemoteException;

    void setOnIndoorStateListener(@Nullable OnIndoorStateChangeListener listener) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;
}
