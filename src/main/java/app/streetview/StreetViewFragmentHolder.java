/*
 * Wraps one panorama fragment delegate for the deferred lifecycle machinery: each lifecycle method
 * forwards to the same-named call on the delegate, wrapping Android objects in ObjectWrapper where
 * the delegate takes them. Every forwarded call can raise a checked RemoteException, which is
 * rethrown unchecked so these methods keep the LifecycleDelegate signatures.
 * getStreetViewPanoramaAsync is the one extra entry point; StreetViewFragmentHelper uses it for
 * both immediate and queued ready callbacks.
 */
package app.streetview;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.map.binder.StreetViewPanoramaFragmentDelegate;

/**
 * Lifecycle delegate around the panorama fragment delegate: each fragment lifecycle call is
 * forwarded to it, with RemoteException rethrown as RuntimeRemoteException.
 */
public final class StreetViewFragmentHolder implements LifecycleDelegate {
    /**
     * The hosting fragment: an androidx Fragment or a platform android.app.Fragment.
     */
    public final Object fragment;
    /**
     * Every call below goes to this delegate; being final, it is never replaced after
     * construction.
     */
    public final StreetViewPanoramaFragmentDelegate delegate;

    /**
     * Two constructors are needed because the androidx and platform Fragment classes share no
     * common type; both just store the pair.
     */
    public StreetViewFragmentHolder(Fragment fragment, StreetViewPanoramaFragmentDelegate delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    public StreetViewFragmentHolder(android.app.Fragment fragment, StreetViewPanoramaFragmentDelegate delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    /**
     * The callback receives a new StreetViewPanoramaWrapper through a PanoramaReadyRelay.
     */
    public final void getStreetViewPanoramaAsync(StreetViewReadyCallback callback) {
        try {
            // The relay gets this holder along with the callback.
            this.delegate.getStreetViewPanoramaAsync(new PanoramaReadyRelay(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrsOptions, Bundle savedInstanceState) {
        try {
            // The options argument is null here; only the wrapped activity and the saved state
            // reach initialize.
            this.delegate.initialize(ObjectWrapper.wrap(activity), null, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            this.delegate.onCreate(savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The delegate receives the inflater and parent as wrappers and returns its view wrapped.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // unwrap turns the returned wrapper back into the View that the fragment returns from
            // onCreateView.
            return ObjectWrapper.unwrap(this.delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), savedInstanceState));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // The delegate writes its state into outState, which comes back as savedInstanceState
            // in the next onCreate and onCreateView.
            this.delegate.onSaveInstanceState(outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            // Forwarded like the other lifecycle calls; the delegate decides what to release.
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
