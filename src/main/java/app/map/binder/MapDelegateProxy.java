/*
 * Each public method packs its arguments into a parcel from obtainParcel in a fixed order and
 * sends it under one transaction code. Where a value comes back, the method reads it from the
 * reply and then recycles that reply. Listener setters share setListener, and most add methods
 * share readBinder. Returned binders become delegates in one of three ways: UI settings and
 * projection look for a local object before wrapping a proxy, markers go through
 * MarkerDelegateStub, and shapes and overlays are wrapped in lambdas that hand back the binder.
 * Compass calls send no map code and go through the UI-settings delegate instead. The proxy
 * declares no fields.
 */
package app.map.binder;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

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

import mapsbase.BinderProxy;
import mapsbase.CircleDelegate;
import mapsbase.GroundOverlayDelegate;
import mapsbase.MarkerDelegate;
import mapsbase.MarkerDelegateStub;
import mapsbase.OverlayManagerDelegate;
import mapsbase.ParcelHelper;
import mapsbase.PolygonDelegate;
import mapsbase.PolylineDelegate;
import mapsbase.TileOverlayDelegate;

/**
 * Client-side proxy for a remote map; the transaction codes are those of the remote
 * IGoogleMapDelegate. Calls under a second name go to the code that does the same job
 * (setOnMapClickHandler 28, setOnIndoorStateListener 45, setOnCameraMoveStartedHandler 96,
 * destroy 57, restoreState as onCreate 54); the two calls the remote side has no code for throw
 * RemoteException.
 */
public final class MapDelegateProxy extends BinderProxy implements MapDelegate
{
    /**
     * The binder passed here is the one every code below is sent to, and the descriptor names the
     * interface those codes belong to.
     */
    public MapDelegateProxy(IBinder delegate)
    {
        super(delegate, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    /**
     * Shared by every listener setter. The listener goes in as a strong interface, as the only
     * argument, and nothing is read back. The setters therefore differ only by code, for example
     * map clicks 28 and long clicks 29.
     */
    private void setListener(int code, IInterface listener) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, listener);
        call(code, data);
    }

    /**
     * Used by the add methods. The options parcelable is the sole argument, and the only field
     * read from the reply is a strong binder, which may be null. The reply is recycled only after
     * the binder has been taken out of it.
     */
    private IBinder readBinder(int code, Parcelable options) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transact(code, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    @Override
    public final int getMapType() throws RemoteException
    {
        // The reply carries the type as a single int, which is copied out before the reply parcel
        // is recycled.
        Parcel reply = transact(15, obtainParcel());
        int type = reply.readInt();
        reply.recycle();
        return type;
    }

    @Override
    public final void setMapType(int type) throws RemoteException
    {
        Parcel data = obtainParcel();
        data.writeInt(type);
        call(16, data);
    }

    /**
     * The remote call returns nothing, so the result is the flag read back after setting it.
     */
    @Override
    public final boolean setBuildingsEnabled(boolean buildings) throws RemoteException
    {
        // This takes two round trips: code 41 sets the flag, then isBuildingsEnabled asks code 40.
        // So setBuildingsEnabled(true) returns false if the remote map still reports buildings
        // off.
        callWithBoolean(41, buildings);
        return isBuildingsEnabled();
    }

    @Override
    public final void animateCameraWithCallback(IObjectWrapper update, CancelableCallback callback) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The update is written before the callback, and the remote side reads arguments in write
        // order, so swapping these lines would hand it the wrong objects.
        ParcelHelper.writeStrongInterface(data, update);
        ParcelHelper.writeStrongInterface(data, callback);
        call(6, data);
    }

    @Override
    public final void animateCameraWithDuration(IObjectWrapper update, int durationMs, CancelableCallback callback) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, update);
        // The duration sits between the two interfaces, matching the argument order of code 7;
        // code 6 is the same call without it.
        data.writeInt(durationMs);
        ParcelHelper.writeStrongInterface(data, callback);
        call(7, data);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The four ints go in left, top, right, bottom order; the remote side takes them by
        // position, so the order cannot change.
        data.writeInt(left);
        data.writeInt(top);
        data.writeInt(right);
        data.writeInt(bottom);
        call(39, data);
    }

    @Override
    public final StreetViewUiSettingsDelegate getUiSettings() throws RemoteException
    {
        Parcel reply = transact(25, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder means the remote map returned no settings object, and that null is passed
        // straight on to the caller.
        if(binder == null)
        {
            return null;
        }
        // When the binder lives in this process, queryLocalInterface returns the object itself and
        // no proxy is needed. A remote binder yields null here and is wrapped in a
        // StreetViewUiSettingsDelegateProxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
        return local instanceof StreetViewUiSettingsDelegate ? (StreetViewUiSettingsDelegate) local : new StreetViewUiSettingsDelegateProxy(binder);
    }

    @Override
    public final ProjectionDelegate getProjection() throws RemoteException
    {
        Parcel reply = transact(26, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if(binder == null)
        {
            return null;
        }
        // This is the same lookup as in getUiSettings, with the projection descriptor and
        // ProjectionProxy as the remote wrapper.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
        return local instanceof ProjectionDelegate ? (ProjectionDelegate) local : new ProjectionProxy(binder);
    }

    @Override
    public final boolean isCompassEnabled() throws RemoteException
    {
        // No compass code is sent to the map itself: each compass call first fetches the settings
        // delegate under code 25, then makes that delegate's own call.
        return getUiSettings().isCompassEnabled();
    }

    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException
    {
        getUiSettings().setCompassEnabled(enabled);
    }

    @Override
    public final void snapshotWithCallback(SnapshotReadyCallback callback, IObjectWrapper bitmap) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The callback is written first, then the bitmap wrapper; snapshot under code 71 sends the
        // callback alone.
        ParcelHelper.writeStrongInterface(data, callback);
        ParcelHelper.writeStrongInterface(data, bitmap);
        call(38, data);
    }

    @Override
    public final boolean setMapStyle(MapStyleOptions style) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, style);
        // Code 91 answers whether the style was applied, and that boolean is read before the reply
        // is recycled.
        Parcel reply = transact(91, data);
        boolean applied = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return applied;
    }

    /**
     * The remote side may add to the bundle; what it sends back is read into the same bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transact(60, data);
        // A leading nonzero int marks that a bundle follows; on zero, the caller's bundle is left
        // as it was passed in.
        if(reply.readInt() != 0)
        {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions options) throws RemoteException
    {
        // Unlike the other add methods, the marker binder is turned into a MarkerDelegate through
        // MarkerDelegateStub rather than a lambda.
        return MarkerDelegateStub.asInterface(readBinder(11, options));
    }

    @Override
    public final void setContentDescription(String description) throws RemoteException
    {
        Parcel data = obtainParcel();
        data.writeString(description);
        call(61, data);
    }

    @Override
    public final void setOnMapCameraClickListener(OnMapCameraClickListener listener) throws RemoteException
    {
        // Thrown before any parcel is obtained, so nothing reaches the remote map, and the caller
        // gets the same exception type as for a failed transaction.
        throw new RemoteException("setOnMapCameraClickListener has no remote transaction");
    }

    @Override
    public final OverlayManagerDelegate getOverlayManager() throws RemoteException
    {
        throw new RemoteException("getOverlayManager has no remote transaction");
    }

    @Override
    public final void setOnMapLongClickListener(OnMapLongClickListener listener) throws RemoteException
    {
        setListener(29, listener);
    }

    @Override
    public final void setLocationSource(ViewActivationListener source) throws RemoteException
    {
        // The location source is written like any listener, under code 24.
        setListener(24, source);
    }

    @Override
    public final void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) throws RemoteException
    {
        setListener(45, listener);
    }

    @Override
    public final void setOnMapLoadedCallback(MapLoadedListener listener) throws RemoteException
    {
        setListener(42, listener);
    }

    @Override
    public final void setOnPolylineClickListener(OnPolylineClickListener listener) throws RemoteException
    {
        setListener(87, listener);
    }

    @Override
    public final void setOnMapClickListener(OnMapClickListener listener) throws RemoteException
    {
        setListener(28, listener);
    }

    @Override
    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) throws RemoteException
    {
        setListener(36, listener);
    }

    @Override
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) throws RemoteException
    {
        setListener(32, listener);
    }

    @Override
    public final void setOnPolygonClickListener(OnPolygonClickListener listener) throws RemoteException
    {
        setListener(85, listener);
    }

    @Override
    public final void setOnCameraIdleListener(OnCameraIdleListener listener) throws RemoteException
    {
        setListener(99, listener);
    }

    @Override
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) throws RemoteException
    {
        setListener(30, listener);
    }

    @Override
    public final void setOnCameraMoveStartedHandler(OnCameraMoveStartedListener listener) throws RemoteException
    {
        // This sends the same code 96 as setOnCameraMoveStartedListener, so the two methods are
        // interchangeable.
        setListener(96, listener);
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback listener) throws RemoteException
    {
        // The ready callback is registered under code 53 in the same way as the listener setters;
        // its result arrives through the callback, not as a return value.
        setListener(53, listener);
    }

    @Override
    public final void setOnCircleClickListener(OnCircleClickListener listener) throws RemoteException
    {
        setListener(89, listener);
    }

    @Override
    public final void setOnCameraMoveListener(OnCameraMoveListener listener) throws RemoteException
    {
        setListener(97, listener);
    }

    @Override
    public final void setOnCameraChangeListener(OnCameraChangeListener listener) throws RemoteException
    {
        setListener(27, listener);
    }

    @Override
    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) throws RemoteException
    {
        setListener(96, listener);
    }

    @Override
    public final void snapshot(SnapshotReadyCallback listener) throws RemoteException
    {
        setListener(71, listener);
    }

    @Override
    public final void setOnMapClickHandler(OnMapClickListener listener) throws RemoteException
    {
        setListener(28, listener);
    }

    @Override
    public final void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) throws RemoteException
    {
        setListener(98, listener);
    }

    @Override
    public final void setOnMyLocationClickListener(OnMyLocationClickListener listener) throws RemoteException
    {
        setListener(107, listener);
    }

    @Override
    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) throws RemoteException
    {
        setListener(84, listener);
    }

    @Override
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) throws RemoteException
    {
        setListener(31, listener);
    }

    @Override
    public final void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) throws RemoteException
    {
        setListener(83, listener);
    }

    @Override
    public final void setOnIndoorStateListener(OnIndoorStateChangeListener listener) throws RemoteException
    {
        setListener(45, listener);
    }

    @Override
    public final void resetMinMaxZoomPreference() throws RemoteException
    {
        // This is sent with an empty argument parcel, like the lifecycle calls below.
        call(94, obtainParcel());
    }

    @Override
    public final void stopAnimation() throws RemoteException
    {
        call(8, obtainParcel());
    }

    @Override
    public final void clear() throws RemoteException
    {
        call(14, obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException
    {
        // onDestroy and destroy both send code 57, so calling both sends that code twice.
        call(57, obtainParcel());
    }

    @Override
    public final void destroy() throws RemoteException
    {
        call(57, obtainParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException
    {
        call(58, obtainParcel());
    }

    @Override
    public final void onPause() throws RemoteException
    {
        call(56, obtainParcel());
    }

    @Override
    public final void onResume() throws RemoteException
    {
        call(55, obtainParcel());
    }

    @Override
    public final void onStart() throws RemoteException
    {
        // onStart and onStop use codes 101 and 102, far from the 54 to 58 block of the other
        // lifecycle calls, so these codes cannot be found by counting on from that block.
        call(101, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException
    {
        call(102, obtainParcel());
    }

    @Override
    public final boolean isTrafficEnabled() throws RemoteException
    {
        // Each flag's setter uses the code one above its getter: traffic 17 and 18, indoor 19 and
        // 20, my location 21 and 22, buildings 40 and 41.
        return callForBoolean(17);
    }

    @Override
    public final boolean isBuildingsEnabled() throws RemoteException
    {
        return callForBoolean(40);
    }

    @Override
    public final boolean isIndoorEnabled() throws RemoteException
    {
        return callForBoolean(19);
    }

    @Override
    public final boolean isMyLocationEnabled() throws RemoteException
    {
        return callForBoolean(21);
    }

    @Override
    public final void setTrafficEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(18, enabled);
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(22, enabled);
    }

    @Override
    public final void setIndoorEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(20, enabled);
    }

    @Override
    public final void setMinZoomPreference(float zoom) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The zoom goes as a float; the max preference uses code 93, and the reset under code 94
        // sends no value.
        data.writeFloat(zoom);
        call(92, data);
    }

    @Override
    public final void setMaxZoomPreference(float zoom) throws RemoteException
    {
        Parcel data = obtainParcel();
        data.writeFloat(zoom);
        call(93, data);
    }

    @Override
    public final float getMaxZoomLevel() throws RemoteException
    {
        // Max zoom is code 2 and min zoom code 3, and each reply holds a single float.
        Parcel reply = transact(2, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final float getMinZoomLevel() throws RemoteException
    {
        Parcel reply = transact(3, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final CameraPosition getCameraPosition() throws RemoteException
    {
        Parcel reply = transact(1, obtainParcel());
        // The camera is read with CameraPosition.CREATOR before the reply is recycled;
        // getMyLocation does the same with Location.CREATOR under code 23.
        CameraPosition cameraPosition = ParcelHelper.readParcelable(reply, CameraPosition.CREATOR);
        reply.recycle();
        return cameraPosition;
    }

    @Override
    public final Location getMyLocation() throws RemoteException
    {
        Parcel reply = transact(23, obtainParcel());
        Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void moveCamera(IObjectWrapper update) throws RemoteException
    {
        Parcel data = obtainParcel();
        // moveCamera under code 4 and animateCamera under code 5 send the same single update
        // wrapper; only the code differs.
        ParcelHelper.writeStrongInterface(data, update);
        call(4, data);
    }

    @Override
    public final void animateCamera(IObjectWrapper update) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, update);
        call(5, data);
    }

    @Override
    public final PolylineDelegate addPolyline(PolylineOptions options) throws RemoteException
    {
        IBinder binder = readBinder(9, options);
        // A null binder yields null. Otherwise the lambda becomes the delegate, and its one method
        // returns the captured binder, so no proxy object is built. Polygons, ground overlays,
        // tile overlays and circles repeat this with codes 10, 12, 13 and 35.
        return binder == null ? null : () -> binder;
    }

    @Override
    public final PolygonDelegate addPolygon(PolygonOptions options) throws RemoteException
    {
        IBinder binder = readBinder(10, options);
        return binder == null ? null : () -> binder;
    }

    @Override
    public final GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) throws RemoteException
    {
        IBinder binder = readBinder(12, options);
        return binder == null ? null : () -> binder;
    }

    @Override
    public final TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException
    {
        IBinder binder = readBinder(13, options);
        return binder == null ? null : () -> binder;
    }

    @Override
    public final CircleDelegate addCircle(CircleOptions options) throws RemoteException
    {
        IBinder binder = readBinder(35, options);
        return binder == null ? null : () -> binder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException
    {
        Parcel data = obtainParcel();
        // restoreState below builds the identical parcel under the same code 54, so the two calls
        // are interchangeable.
        ParcelHelper.writeParcelable(data, savedInstanceState);
        call(54, data);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, savedInstanceState);
        call(54, data);
    }

    @Override
    public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The bounds are the only argument of code 95, and nothing is read back.
        ParcelHelper.writeParcelable(data, bounds);
        call(95, data);
    }
}
