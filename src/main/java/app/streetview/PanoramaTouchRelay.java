/*
 * Forwards marker clicks from an OnMarkerClickListenerStub to a PanoramaTouchListener, wrapping
 * the MarkerDelegate in a MarkerWrapper.
 */
package app.streetview;

import app.map.binder.OnMarkerClickListenerStub;

import model.MarkerWrapper;
import mapsbase.MarkerDelegate;

public final class PanoramaTouchRelay extends OnMarkerClickListenerStub {
    public final StreetViewPanoramaListeners.PanoramaTouchListener listener;

    /**
     * The listeners argument is ignored. Only the listener is retained.
     */
    public PanoramaTouchRelay(StreetViewPanoramaListeners listeners, StreetViewPanoramaListeners.PanoramaTouchListener markerClickListener) {
        this.listener = markerClickListener;
    }

    @Override
    public final boolean onMarkerClick(MarkerDelegate marker) {
        // The listener's boolean goes back to the stub unchanged, and this relay adds no default
        // of its own.
        return this.listener.onMarkerClick(new MarkerWrapper(marker));
    }
}
