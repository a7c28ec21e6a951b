/*
 * Street View panorama handle that forwards each call to a StreetViewPanoramaDelegate and turns
 * every RemoteException into the unchecked RuntimeRemoteException, so callers need no try blocks.
 * Points cross to the delegate wrapped in ObjectWrapper. Each listener setter either clears the
 * registration when given null or installs a fresh relay holding this wrapper and the caller's
 * callback. The four nested interfaces are the callback types those relays accept.
 */
package app.streetview;

import android.graphics.Point;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.map.binder.StreetViewPanoramaDelegate;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import com.google.android.gms.common.internal.Preconditions;

public class StreetViewPanoramaWrapper {
    public final StreetViewPanoramaDelegate delegate;


    public StreetViewPanoramaWrapper(@NonNull StreetViewPanoramaDelegate delegate) {
        // checkNotNull throws NullPointerException naming "delegate" when given null, so a wrapper
        // cannot exist without a delegate.
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }


    public void animateTo(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) {
        // The camera is checked locally so that a null fails before any remote call; duration is
        // passed through unchanged with no range check.
        Preconditions.checkNotNull(streetViewPanoramaCamera);
        try {
            delegate.animateTo(streetViewPanoramaCamera, duration);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public StreetViewPanoramaLocation getLocation() {
        try {
            // Each getter asks the delegate on every call and nothing is cached here, so repeated
            // reads reflect the delegate's current state.
            return delegate.getStreetViewPanoramaLocation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    @NonNull
    public StreetViewPanoramaCamera getCamera() {
        try {
            return delegate.getStreetViewPanoramaCamera();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isPanningEnabled() {
        try {
            // Pairs with setPanningEnabled; both go to the delegate's panning-gesture methods.
            return delegate.isPanningGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isZoomEnabled() {
        try {
            return delegate.isZoomGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isUserNavigationEnabled() {
        try {
            return delegate.isUserNavigationEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public boolean isStreetNamesEnabled() {
        try {
            return delegate.isStreetNamesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public Point orientationToPoint(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        try {
            IObjectWrapper wrapped = delegate.orientationToPoint(streetViewPanoramaOrientation);
            // When the delegate returns no wrapper, null is handed to the caller rather than
            // unwrapped.
            if (wrapped == null) {
                return null;
            }
            // unwrap is generic, so the delegate is trusted to have wrapped a Point; any other
            // wrapped type throws ClassCastException here.
            return ObjectWrapper.unwrap(wrapped);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    @NonNull
    public StreetViewPanoramaOrientation pointToOrientation(@NonNull Point point) {
        try {
            // The Point is wrapped in an ObjectWrapper before it reaches the delegate, the reverse
            // of the unwrap in orientationToPoint.
            return delegate.pointToOrientation(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Passing null clears the registration on the delegate. Otherwise a new relay is registered
     * each time, holding the callback.
     */
    public final void setCameraChangeListener(@Nullable CameraChangeCallback callback) {
        try {
            if (callback == null) {
                delegate.setOnStreetViewPanoramaCameraChangeListener(null);
            } else {
                // A new relay is built on each call, so calling twice with the same callback still
                // registers two distinct relay objects, one after the other.
                delegate.setOnStreetViewPanoramaCameraChangeListener(new CameraChangeRelay(this, callback));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Follows the same pattern as the camera listener: null clears the delegate's location
     * listener, and otherwise a new LocationChangeRelay carrying this wrapper and the callback is
     * registered.
     */
    public final void setLocationChangeListener(@Nullable LocationChangeCallback onStreetViewPanoramaLocationChangeListener) {
        try {
            if (onStreetViewPanoramaLocationChangeListener == null) {
                delegate.setOnStreetViewPanoramaLocationChangeListener(null);
            } else {
                delegate.setOnStreetViewPanoramaLocationChangeListener(new LocationChangeRelay(this, onStreetViewPanoramaLocationChangeListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Panorama clicks. Null clears the delegate registration. Otherwise a new relay holding the
     * callback is registered.
     */
    public final void setClickListener(@Nullable OrientationChangeCallback callback) {
        try {
            if (callback == null) {
                delegate.setOnStreetViewPanoramaClickListener(null);
            } else {
                // Clicks arrive through OrientationChangeRelay, whose callback method is onClick.
                delegate.setOnStreetViewPanoramaClickListener(new OrientationChangeRelay(this, callback));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Panorama long clicks. Null clears the delegate registration. Otherwise a new relay holding
     * the callback is registered.
     */
    public final void setLongClickListener(@Nullable OrientationCallback callback) {
        try {
            if (callback == null) {
                delegate.setOnStreetViewPanoramaLongClickListener(null);
            } else {
                // Long clicks use OrientationRelay and the OrientationCallback type, whose method
                // is onLongClick.
                delegate.setOnStreetViewPanoramaLongClickListener(new OrientationRelay(this, callback));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPanningEnabled(boolean enabled) {
        try {
            delegate.setPanningGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPosition(@NonNull LatLng latLng) {
        try {
            // Moves the panorama to the given position; setPositionWithRadius and the source
            // variants pass extra arguments alongside the same LatLng.
            delegate.setPosition(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPositionWithRadius(@NonNull LatLng latLng, int radius) {
        try {
            // The radius is handed over as given, with no sign or range check in this class.
            delegate.setPositionWithRadius(latLng, radius);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPositionWithRadiusAndSource(@NonNull LatLng latLng, int radius, @Nullable StreetViewSource streetViewSource) {
        try {
            // Calls the delegate's setPositionWithRadiusSource, and a null source is passed
            // through rather than replaced with a default.
            delegate.setPositionWithRadiusSource(latLng, radius, streetViewSource);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPositionWithSource(@NonNull LatLng latLng, @Nullable StreetViewSource streetViewSource) {
        try {
            // A null source is forwarded as null here too.
            delegate.setPositionWithSource(latLng, streetViewSource);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPanoramaId(@NonNull String panoramaId) {
        try {
            // The ID is forwarded without any check or change in this class.
            delegate.setPanoramaId(panoramaId);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setZoomEnabled(boolean enabled) {
        try {
            // Setters change state on the delegate only and the wrapper keeps no copy, so the
            // matching getter reads back whatever the delegate reports.
            delegate.setZoomGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setUserNavigationEnabled(boolean enabled) {
        try {
            delegate.setUserNavigationEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setStreetNamesEnabled(boolean enabled) {
        try {
            // As with the other toggles, the boolean goes to the delegate unchanged and any
            // RemoteException resurfaces as RuntimeRemoteException.
            delegate.setStreetNamesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * Receives camera changes from the CameraChangeRelay that setCameraChangeListener registers.
     */
    public interface CameraChangeCallback {

        void onCameraChange(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera);
    }


    /**
     * Receives location changes from the relay installed by setLocationChangeListener.
     */
    public interface LocationChangeCallback {

        void onLocationChange(@NonNull StreetViewPanoramaLocation streetViewPanoramaLocation);
    }

    /**
     * Callback type for panorama clicks, passed to setClickListener.
     */
    public interface OrientationChangeCallback {

        void onClick(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }

    /**
     * Callback type for panorama long clicks, passed to setLongClickListener.
     */
    public interface OrientationCallback {

        void onLongClick(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }
}
