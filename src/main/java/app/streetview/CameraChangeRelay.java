package app.streetview;

import app.map.binder.OnStreetViewPanoramaCameraChangeListenerStub;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Forwards each panorama camera change to the caller's callback.
 */
public final class CameraChangeRelay extends OnStreetViewPanoramaCameraChangeListenerStub {
    public final StreetViewPanoramaWrapper.CameraChangeCallback callback;

    /**
     * The wrapper argument is not kept; only the callback is.
     */
    public CameraChangeRelay(StreetViewPanoramaWrapper panorama, StreetViewPanoramaWrapper.CameraChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera value) {
        // The callback is called directly with no null check, so a null callback makes every event
        // throw NullPointerException.
        this.callback.onCameraChange(value);
    }
}
