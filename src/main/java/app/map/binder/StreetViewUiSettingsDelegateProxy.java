/*
 * Forwards each UI setting to the remote delegate as one binder transaction, using callWithBoolean
 * for setters and callForBoolean for getters. The codes do not follow the interface's order: the
 * setters for zoom controls, compass, my-location button, scroll, zoom, tilt and rotate use 1 to 7
 * and their getters 9 to 15, so each of those getters is its setter's code plus 8. Indoor level
 * picker and map toolbar follow as setter-then-getter pairs 16/17 and 18/19. setAllGesturesEnabled
 * (8) and setScrollGesturesDuringRotateOrZoom (20) have no getter code.
 */
package app.map.binder;

import android.os.IBinder;
import android.os.RemoteException;

import mapsbase.BinderProxy;

/**
 * Client-side proxy for the map UI settings; the transaction codes are those of the remote
 * IUiSettingsDelegate.
 */
public final class StreetViewUiSettingsDelegateProxy extends BinderProxy implements StreetViewUiSettingsDelegate
{
    public StreetViewUiSettingsDelegateProxy(IBinder delegate)
    {
        super(delegate, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final boolean isZoomControlsEnabled() throws RemoteException
    {
        // Zoom controls are set with code 1, so they are read with 1 + 8 = 9.
        return callForBoolean(9);
    }

    @Override
    public final void setZoomControlsEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(1, enabled);
    }

    @Override
    public final boolean isCompassEnabled() throws RemoteException
    {
        return callForBoolean(10);
    }

    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(2, enabled);
    }

    @Override
    public final boolean isMyLocationButtonEnabled() throws RemoteException
    {
        return callForBoolean(11);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(3, enabled);
    }

    @Override
    public final boolean isScrollGesturesEnabled() throws RemoteException
    {
        return callForBoolean(12);
    }

    @Override
    public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(4, enabled);
    }

    @Override
    public final boolean isZoomGesturesEnabled() throws RemoteException
    {
        return callForBoolean(13);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(5, enabled);
    }

    @Override
    public final boolean isTiltGesturesEnabled() throws RemoteException
    {
        return callForBoolean(14);
    }

    @Override
    public final void setTiltGesturesEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(6, enabled);
    }

    @Override
    public final boolean isRotateGesturesEnabled() throws RemoteException
    {
        return callForBoolean(15);
    }

    @Override
    public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(7, enabled);
    }

    @Override
    public final boolean isIndoorLevelPickerEnabled() throws RemoteException
    {
        // Unlike the first seven pairs, this getter is its setter's code plus one.
        return callForBoolean(17);
    }

    @Override
    public final void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(16, enabled);
    }

    @Override
    public final boolean isMapToolbarEnabled() throws RemoteException
    {
        return callForBoolean(19);
    }

    @Override
    public final void setMapToolbarEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(18, enabled);
    }

    /**
     * The remote side has no combined flag: all gestures count as enabled when the four that
     * setAllGesturesEnabled switches (scroll, zoom, tilt, rotate) are.
     */
    @Override
    public final boolean isAllGesturesEnabled() throws RemoteException
    {
        // Each flag is its own transaction, so this costs up to four round trips; && stops at the
        // first false, so a disabled scroll gesture costs a single call.
        return isScrollGesturesEnabled() && isZoomGesturesEnabled() && isTiltGesturesEnabled() && isRotateGesturesEnabled();
    }

    @Override
    public final void setAllGesturesEnabled(boolean enabled) throws RemoteException
    {
        // Code 8 sits between the setter block 1 to 7 and the getter block 9 to 15.
        callWithBoolean(8, enabled);
    }

    @Override
    public final void setScrollGesturesDuringRotateOrZoom(boolean enabled) throws RemoteException
    {
        // Code 20 is the highest in use; no getter reads this flag back.
        callWithBoolean(20, enabled);
    }
}
