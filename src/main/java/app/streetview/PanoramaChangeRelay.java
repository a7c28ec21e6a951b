/*
 * Turns the three marker drag events of an OnMarkerDragListenerStub into calls on a
 * PanoramaChangeListener, wrapping each MarkerDelegate in a MarkerWrapper. Start, drag and end
 * each map to the listener method of the same name.
 */
package app.streetview;

import app.map.binder.OnMarkerDragListenerStub;

import model.MarkerWrapper;
import mapsbase.MarkerDelegate;

public final class PanoramaChangeRelay extends OnMarkerDragListenerStub {
    public final StreetViewPanoramaListeners.PanoramaChangeListener listener;

    /**
     * The listeners argument is ignored. Only the listener is retained.
     */
    public PanoramaChangeRelay(StreetViewPanoramaListeners listeners, StreetViewPanoramaListeners.PanoramaChangeListener markerDragListener) {
        this.listener = markerDragListener;
    }

    @Override
    public final void onMarkerDragStart(MarkerDelegate marker) {
        // A new MarkerWrapper is built per event, so the wrappers from separate calls are distinct
        // objects.
        this.listener.onMarkerDragStart(new MarkerWrapper(marker));
    }

    @Override
    public final void onMarkerDrag(MarkerDelegate marker) {
        this.listener.onMarkerDrag(new MarkerWrapper(marker));
    }

    @Override
    public final void onMarkerDragEnd(MarkerDelegate marker) {
        this.listener.onMarkerDragEnd(new MarkerWrapper(marker));
    }
}
