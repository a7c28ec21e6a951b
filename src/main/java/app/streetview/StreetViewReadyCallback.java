package app.streetview;

import androidx.annotation.NonNull;

/**
 * Receives the panorama once its delegate exists; see StreetViewPanoramaFragment.getStreetViewPanoramaAsync.
 */
public interface StreetViewReadyCallback {
    /**
     * The panorama is annotated non-null, so implementations may use it without a check.
     */
    void onStreetViewPanoramaReady(@NonNull StreetViewPanoramaWrapper panorama);
}
