package app.streetview;

import app.map.binder.OnStreetViewPanoramaLongClickListenerStub;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Forwards the orientation of each panorama long click to the caller's callback.
 */
public final class OrientationRelay extends OnStreetViewPanoramaLongClickListenerStub {
    public final StreetViewPanoramaWrapper.OrientationCallback callback;

    /**
     * The wrapper argument is not kept; only the callback is.
     */
    public OrientationRelay(StreetViewPanoramaWrapper panorama, StreetViewPanoramaWrapper.OrientationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation value) {
        // The callback is called directly with no null check, so a null callback makes every long
        // click throw NullPointerException.
        this.callback.onLongClick(value);
    }
}
