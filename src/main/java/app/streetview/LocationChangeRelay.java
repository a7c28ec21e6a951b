package app.streetview;

import app.map.binder.OnStreetViewPanoramaLocationChangeListenerStub;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Forwards each panorama position change to the caller's callback.
 */
public final class LocationChangeRelay extends OnStreetViewPanoramaLocationChangeListenerStub {
    public final StreetViewPanoramaWrapper.LocationChangeCallback callback;

    /**
     * The wrapper argument is not kept; only the callback is.
     */
    public LocationChangeRelay(StreetViewPanoramaWrapper panorama, StreetViewPanoramaWrapper.LocationChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStreetViewPanoramaLocationChange(StreetViewPanoramaLocation value) {
        // The callback is called directly with no null check, so a null callback makes every event
        // throw NullPointerException.
        this.callback.onLocationChange(value);
    }
}
