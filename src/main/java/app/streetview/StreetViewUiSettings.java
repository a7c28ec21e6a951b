/*
 * Reads and writes Street View UI toggles, such as the compass, gestures, zoom controls, toolbar
 * and location button, by calling the matching StreetViewUiSettingsDelegate method. Every getter
 * and setter wraps its one remote call and turns RemoteException into the unchecked
 * RuntimeRemoteException. Nothing is stored here besides the delegate, so each read goes back to
 * the delegate.
 */
package app.streetview;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.map.binder.StreetViewUiSettingsDelegate;

public final class StreetViewUiSettings {
    /**
     * Set once in the constructor and used by every method; it is not checked for null, so a null
     * delegate fails on the first call with NullPointerException.
     */
    public final StreetViewUiSettingsDelegate delegate;


    public StreetViewUiSettings(StreetViewUiSettingsDelegate uiSettingsDelegate) {
        this.delegate = uiSettingsDelegate;
    }


    public boolean isCompassEnabled() {
        try {
            // Returns the delegate's current value, so two calls can give different answers if the
            // delegate changes in between.
            return this.delegate.isCompassEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isRotateGesturesEnabled() {
        try {
            return this.delegate.isRotateGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isTiltGesturesEnabled() {
        try {
            return this.delegate.isTiltGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isZoomGesturesEnabled() {
        try {
            return this.delegate.isZoomGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isScrollGesturesEnabled() {
        try {
            return this.delegate.isScrollGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isZoomControlsEnabled() {
        try {
            return this.delegate.isZoomControlsEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isMapToolbarEnabled() {
        try {
            return this.delegate.isMapToolbarEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isIndoorLevelPickerEnabled() {
        try {
            // Like the other getters, this is one remote read with no default on failure, and a
            // RemoteException always surfaces as RuntimeRemoteException.
            return this.delegate.isIndoorLevelPickerEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isMyLocationButtonEnabled() {
        try {
            return this.delegate.isMyLocationButtonEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isAllGesturesEnabled() {
        try {
            // Reads the delegate's combined gesture flag directly rather than computing it from
            // the separate gesture getters.
            return this.delegate.isAllGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setCompassEnabled(boolean enabled) {
        try {
            // Setters return nothing and report failure only by throwing RuntimeRemoteException,
            // so a caller can learn whether the value took hold only by reading it back.
            this.delegate.setCompassEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setRotateGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setRotateGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setTiltGesturesEnabled(boolean enabled) {
        try {
            // The boolean reaches the delegate unchanged, and no state is recorded locally.
            this.delegate.setTiltGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setZoomGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setZoomGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setScrollGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setScrollGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setZoomControlsEnabled(boolean enabled) {
        try {
            // Touches only the on-screen zoom controls call; zoom gestures go through
            // setZoomGesturesEnabled instead.
            this.delegate.setZoomControlsEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setIndoorLevelPickerEnabled(boolean enabled) {
        try {
            this.delegate.setIndoorLevelPickerEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setMapToolbarEnabled(boolean enabled) {
        try {
            this.delegate.setMapToolbarEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setAllGesturesEnabled(boolean enabled) {
        // Forwards one combined flag to setAllGesturesEnabled and makes no per-gesture calls here,
        // so any fan-out is up to the delegate.
        try {
            this.delegate.setAllGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setMyLocationButtonEnabled(boolean enabled) {
        try {
            this.delegate.setMyLocationButtonEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setScrollGesturesDuringRotateOrZoom(boolean enabled) {
        try {
            // Forwards the scroll-during-rotate-or-zoom flag in a single delegate call, wrapped
            // like the other setters.
            this.delegate.setScrollGesturesDuringRotateOrZoom(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
