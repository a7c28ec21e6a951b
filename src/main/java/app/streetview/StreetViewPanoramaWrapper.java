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

/**
 * Wraps a panorama delegate so callers get unchecked exceptions instead of RemoteException. Every
 * call goes straight to the delegate, and a RemoteException is rethrown as RuntimeRemoteException.
 */
public class StreetViewPanoramaWrapper {
    /**
     * Set once in the constructor and never null. The constructor rejects a null delegate.
     */
    public final StreetViewPanoramaDelegate delegate;


    /**
     * Fails fast on a null delegate, so no later call can hit a null field.
     */
    public StreetViewPanoramaWrapper(@NonNull StreetViewPanoramaDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }


    /**
     * The camera must be non-null. It is checked here, before any remote call is attempted, and
     * duration is passed through unchanged.
     */
    public void animateTo(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) {
        Preconditions.checkNotNull(streetViewPanoramaCamera);
        try {
            delegate.animateTo(streetViewPanoramaCamera, duration);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The result comes directly from the delegate. The RemoteException is wrapped so callers need
     * no checked-exception handling.
     */
    @NonNull
    public StreetViewPanoramaLocation getLocation() {
        try {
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

    /**
     * Converts an orientation to a screen point through the delegate's wrapped-object channel.
     */
    @Nullable
    public Point orientationToPoint(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        try {
            IObjectWrapper wrapped = delegate.orientationToPoint(streetViewPanoramaOrientation);
            // A null wrapper from the delegate becomes a null result. Unwrapping it would
            // otherwise fail.
            if (wrapped == null) {
                return null;
            }
            // The cast assumes the delegate wrapped a Point. Any other wrapped type throws
            // ClassCastException here.
            return (Point) ObjectWrapper.unwrap(wrapped);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * The point is wrapped before crossing to the delegate. This is the reverse of the unwrap in
     * orientationToPoint.
     */
    @NonNull
    public StreetViewPanoramaOrientation pointToOrientation(@NonNull Point point) {
        try {
            return delegate.pointToOrientation(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Passing null clears the registration on the delegate. Otherwise a new relay is registered
     * each time, holding this wrapper and the callback.
     */
    public final void setOrientationChangeListener(@Nullable CameraChangeCallback onStreetViewPanoramaCameraChangeListener) {
        try {
            if (onStreetViewPanoramaCameraChangeListener == null) {
                delegate.setOnStreetViewPanoramaCameraChangeListener(null);
            } else {
                delegate.setOnStreetViewPanoramaCameraChangeListener(new CameraChangeRelay(this, onStreetViewPanoramaCameraChangeListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Null clears the delegate registration. A non-null callback is wrapped in a fresh relay,
     * which replaces any earlier one.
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
     * Null clears the delegate registration. Otherwise a new relay tied to this wrapper is
     * registered.
     */
    public final void setCameraChangeListener(@Nullable OrientationChangeCallback onStreetViewPanoramaOrientationChangeListener) {
        try {
            if (onStreetViewPanoramaOrientationChangeListener == null) {
                delegate.setOnStreetViewPanoramaClickListener(null);
            } else {
                delegate.setOnStreetViewPanoramaClickListener(new OrientationChangeRelay(this, onStreetViewPanoramaOrientationChangeListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Null clears the delegate registration. Otherwise a new relay tied to this wrapper is
     * registered.
     */
    public final void setOrientationListener(@Nullable OrientationCallback onStreetViewPanoramaOrientationChangeListener) {
        try {
            if (onStreetViewPanoramaOrientationChangeListener == null) {
                delegate.setOnStreetViewPanoramaLongClickListener(null);
            } else {
                delegate.setOnStreetViewPanoramaLongClickListener(new OrientationRelay(this, onStreetViewPanoramaOrientationChangeListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPanningEnabled(boolean z) {
        try {
            delegate.setPanningGesturesEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPosition(@NonNull LatLng latLng) {
        try {
            delegate.setPosition(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setPositionWithRadius(@NonNull LatLng latLng, int i) {
        try {
            delegate.setPositionWithRadius(latLng, i);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * The source may be null and is forwarded unchanged, together with the radius.
     */
    public void setPositionWithRadiusAndSource(@NonNull LatLng latLng, int i, @Nullable StreetViewSource streetViewSource) {
        try {
            delegate.setPositionWithRadiusSource(latLng, i, streetViewSource);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * The source may be null and is forwarded unchanged.
     */
    public void setPositionWithSource(@NonNull LatLng latLng, @Nullable StreetViewSource streetViewSource) {
        try {
            delegate.setPositionWithSource(latLng, streetViewSource);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * The id is forwarded as given, with no checks made here.
     */
    public void setPanoramaId(@NonNull String str) {
        try {
            delegate.setPanoramaId(str);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setZoomEnabled(boolean z) {
        try {
            delegate.setZoomGesturesEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setUserNavigationEnabled(boolean z) {
        try {
            delegate.setUserNavigationEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setStreetNamesEnabled(boolean z) {
        try {
            delegate.setStreetNamesEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    /**
     * Callback interfaces implemented by callers. Each takes a non-null model object produced by
     * its relay.
     */
    public interface CameraChangeCallback {

        void onCameraChange(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera);
    }


    public interface LocationChangeCallback {

        void onLocationChange(@NonNull StreetViewPanoramaLocation streetViewPanoramaLocation);
    }

    public interface OrientationChangeCallback {

        void onOrientationChange(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }

    public interface OrientationCallback {

        void onOrientationChange(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }
}
