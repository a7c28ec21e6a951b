/*
 * Holds seven nested callback interfaces and nothing else; their methods receive LatLng values or
 * MarkerWrapper objects marked @NonNull.
 */
package app.streetview;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import model.MarkerWrapper;

/**
 * Caller-side listeners the relays forward binder events to.
 */
public final class StreetViewPanoramaListeners {

    /**
     * Two outcomes, cancel or finish, for an operation that can end either way.
     */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface MapClickListener {
        void onMapClick(@NonNull LatLng latLng);
    }

    public interface MapLongClickListener {
        void onMapLongClick(@NonNull LatLng latLng);
    }

    /**
     * Returns a boolean, unlike every other listener method here.
     */
    public interface PanoramaTouchListener {
        boolean onMarkerClick(@NonNull MarkerWrapper marker);
    }

    public interface PanoramaChangeListener {
        void onMarkerDragStart(@NonNull MarkerWrapper marker);

        void onMarkerDrag(@NonNull MarkerWrapper marker);

        void onMarkerDragEnd(@NonNull MarkerWrapper marker);
    }

    public interface PanoramaCameraListener {
        void onInfoWindowClick(@NonNull MarkerWrapper marker);
    }

    public interface PanoramaLocationListener {
        void onInfoWindowLongClick(@NonNull MarkerWrapper marker);
    }
}
