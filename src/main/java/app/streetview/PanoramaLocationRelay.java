package app.streetview;

import app.map.binder.MarkerEventStub;

import model.MarkerWrapper;
import mapsbase.MarkerDelegate;

/**
 * Forwards info window long clicks to the listener, wrapping each marker delegate.
 */
public final class PanoramaLocationRelay extends MarkerEventStub {
    public final StreetViewPanoramaListeners.PanoramaLocationListener listener;

    /**
     * The listeners argument is ignored. Only the listener is retained.
     */
    public PanoramaLocationRelay(StreetViewPanoramaListeners listeners, StreetViewPanoramaListeners.PanoramaLocationListener infoWindowLongClickListener) {
        this.listener = infoWindowLongClickListener;
    }

    @Override
    public final void onInfoWindowLongClick(MarkerDelegate marker) {
        // Each event creates a new MarkerWrapper, so identity is not preserved across events.
        this.listener.onInfoWindowLongClick(new MarkerWrapper(marker));
    }
}
