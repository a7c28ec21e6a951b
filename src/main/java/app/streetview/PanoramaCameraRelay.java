package app.streetview;

import app.map.binder.MarkerCallbackStub;

import model.MarkerWrapper;
import mapsbase.MarkerDelegate;

/**
 * Forwards generic marker callbacks as onMarkerEvent on the listener.
 */
public final class PanoramaCameraRelay extends MarkerCallbackStub {
    public final StreetViewPanoramaListeners.PanoramaCameraListener listener;

    /**
     * The options argument is ignored. Only the listener is kept.
     */
    public PanoramaCameraRelay(StreetViewPanoramaListeners streetViewPanoramaOptions, StreetViewPanoramaListeners.PanoramaCameraListener markerCallback) {
        this.listener = markerCallback;
    }

    @Override
    public final void onMarkerCallback(MarkerDelegate marker) {
        // A fresh MarkerWrapper is created per call.
        this.listener.onMarkerEvent(new MarkerWrapper(marker));
    }
}
