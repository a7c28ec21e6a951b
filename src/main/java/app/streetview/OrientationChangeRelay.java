package app.streetview;

import app.map.binder.OnStreetViewPanoramaClickListenerStub;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Forwards the orientation of each panorama click to the caller's callback.
 */
public final class OrientationChangeRelay extends OnStreetViewPanoramaClickListenerStub {
    public final StreetViewPanoramaWrapper.OrientationChangeCallback callback;

    /**
     * The wrapper argument is not kept; only the callback is.
     */
    public OrientationChangeRelay(StreetViewPanoramaWrapper panorama, StreetViewPanoramaWrapper.OrientationChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStreetViewPanoramaClick(StreetViewPanoramaOrientation value) {
        // The callback is called directly with no null check, so a null callback makes every click
        // throw NullPointerException.
        this.callback.onClick(value);
    }
}
