/*
 * Bridges the panorama-ready stub callback to a StreetViewReadyCallback, wrapping the raw
 * StreetViewPanoramaDelegate in a StreetViewPanoramaWrapper before handing it over.
 */
package app.streetview;

import android.os.RemoteException;

import app.map.binder.OnStreetViewPanoramaReadyCallbackStub;
import app.map.binder.StreetViewPanoramaDelegate;

public final class PanoramaReadyRelay extends OnStreetViewPanoramaReadyCallbackStub {
    public final StreetViewReadyCallback callback;

    public PanoramaReadyRelay(StreetViewFragmentHolder streetViewFragmentHolder, StreetViewReadyCallback streetViewPanoramaReadyCallback) {
        this.callback = streetViewPanoramaReadyCallback;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException {
        // The wrapper constructor rejects a null delegate, so a null here throws before the
        // callback runs.
        this.callback.onStreetViewPanoramaReady(new StreetViewPanoramaWrapper(streetViewPanoramaDelegate));
    }

}
