/*
 * Receives map long clicks through a MapLongClickListenerStub and forwards each LatLng, as
 * received, to the stored MapLongClickListener.
 */
package app.streetview;

import app.map.binder.MapLongClickListenerStub;

import com.google.android.gms.maps.model.LatLng;

public final class MapLongClickRelay extends MapLongClickListenerStub {
    public final StreetViewPanoramaListeners.MapLongClickListener listener;

    /**
     * The listeners argument is ignored. Only the listener is kept.
     */
    public MapLongClickRelay(StreetViewPanoramaListeners listeners, StreetViewPanoramaListeners.MapLongClickListener mapLongClickListener) {
        this.listener = mapLongClickListener;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        // There is no null check on latLng or on the listener, so whatever the stub delivers goes
        // straight through.
        this.listener.onMapLongClick(latLng);
    }
}
