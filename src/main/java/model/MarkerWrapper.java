package model;

import mapsbase.MarkerDelegate;

/**
 * The marker a listener receives; it holds the marker's binder-side delegate.
 */
public final class MarkerWrapper {
    /**
     * Set once. The constructor accepts null as given.
     */
    public final MarkerDelegate delegate;

    public MarkerWrapper(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
