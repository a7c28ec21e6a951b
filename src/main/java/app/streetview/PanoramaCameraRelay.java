package app.streetview;

import app.map.binder.MarkerCallbackStub;

import model.MarkerWrapper;
import mapsbase.MarkerDelegate;

/**
 * Forwards info window clicks to the listener, with the marker wrapped in a MarkerWrapper.
 */
public final class PanoramaCameraRelay extends MarkerCallbackStub {
    public final StreetViewPanoramaListeners.PanoramaCameraListener listener;

    /**
     * The listeners argument is ignored. Only the listener is kept.
     */
    public PanoramaCameraRelay(StreetViewPanoramaListeners listeners, StreetViewPanoramaListeners.PanoramaCameraListener infoWindowClickListener) {
        this.listener = infoWindowClickListener;
    }

    @Override
    public final void onInfoWindowClick(MarkerDelegate marker) {
        // A fresh MarkerWrapper is created per call.
        this.listener.onInfoWindowClick(new MarkerWrapper(marker));
    }
}
