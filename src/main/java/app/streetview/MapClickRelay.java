/*
 * Receives map clicks through a MapClickListenerStub and hands each LatLng, unchanged, to the
 * MapClickListener kept in the final listener field.
 */
package app.streetview;

import app.map.binder.MapClickListenerStub;

import com.google.android.gms.maps.model.LatLng;

public final class MapClickRelay extends MapClickListenerStub {
    public final StreetViewPanoramaListeners.MapClickListener listener;


    /**
     * The listeners argument is ignored. Only the listener is retained.
     */
    public MapClickRelay(StreetViewPanoramaListeners listeners, StreetViewPanoramaListeners.MapClickListener mapClickListener) {
        this.listener = mapClickListener;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // The LatLng is passed through without copying or checking.
        this.listener.onMapClick(latLng);
    }
}
