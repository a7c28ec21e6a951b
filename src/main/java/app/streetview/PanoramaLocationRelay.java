package app.streetview;

import app.map.binder.MarkerEventStub;

import model.MarkerWrapper;
import mapsbase.MarkerDelegate;

/**
 * Forwards marker events to the listener, wrapping each delegate.
 */
public final class PanoramaLocationRelay extends MarkerEventStub {
    public final StreetViewPanoramaListeners.PanoramaLocationListener listener;

    /**
     * The options argument is ignored. Only the listener is retained.
     */
    public PanoramaLocationRelay(StreetViewPanoramaListeners streetViewPanoramaOptions, StreetViewPanoramaListeners.PanoramaLocationListener markerEvent) {
        this.listener = markerEvent;
    }

    @Override
    public final void onMarkerEvent(MarkerDelegate marker) {
        // Each event creates a new MarkerWrapper, so identity is not preserved across events.
        this.listener.onMarkerEvent(new MarkerWrapper(marker));
    }
}
