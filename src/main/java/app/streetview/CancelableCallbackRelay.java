/*
 * Relays both events of a CancelableCallbackStub, cancel and finish, to the held listener
 * unchanged.
 */
package app.streetview;

import app.map.binder.CancelableCallbackStub;

public final class CancelableCallbackRelay extends CancelableCallbackStub {
    public final StreetViewPanoramaListeners.CancelableCallback listener;

    public CancelableCallbackRelay(StreetViewPanoramaListeners.CancelableCallback cancelableCallback) {
        this.listener = cancelableCallback;
    }

    @Override
    public final void onCancel() {
        // A null listener surfaces here as a NullPointerException, not at construction.
        this.listener.onCancel();
    }

    @Override
    public final void onFinish() {
        this.listener.onFinish();
    }
}
