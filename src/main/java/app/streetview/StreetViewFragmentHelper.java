/*
 * Creation waits for two inputs that can arrive in either order: attachActivity supplies the
 * activity and createDelegate supplies the listener. Both then call createDelegateIfReady, so
 * whichever comes second triggers creation. Once the holder reaches the listener, the queued
 * callbacks are forwarded to it and the queue is emptied; later callbacks go straight to the
 * holder.
 */
package app.streetview;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

import annotation.Internal;
import app.map.binder.CreatorLoader;
import app.map.binder.StreetViewPanoramaFragmentDelegate;

/**
 * StreetViewPanoramaFragment's helper: StreetViewFragmentDelegate's twin for the platform
 * android.app.Fragment. It creates the remote panorama delegate once both an activity and a
 * creation listener are present, and queues panorama callbacks until then.
 */
@Internal
public final class StreetViewFragmentHelper extends DeferredLifecycleHelper<StreetViewFragmentHolder> {
    /**
     * Null until attachActivity runs, which keeps createDelegateIfReady from doing anything.
     */
    public Activity activity;
    public final Fragment fragment;
    public OnDelegateCreatedListener<StreetViewFragmentHolder> initializationListener;

    /**
     * Callbacks requested before a delegate exists, flushed in insertion order when it is created.
     */
    public final List<StreetViewReadyCallback> pendingCallbacks = new ArrayList<>();

    @Internal
    public StreetViewFragmentHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A later call with another activity only replaces the field; an existing delegate is kept
     * because of the null check in createDelegateIfReady.
     */
    public static void attachActivity(StreetViewFragmentHelper helper, Activity activity) {
        helper.activity = activity;
        helper.createDelegateIfReady();
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<StreetViewFragmentHolder> onDelegateCreatedListener) {
        this.initializationListener = onDelegateCreatedListener;
        createDelegateIfReady();
    }

    public final void enqueueCallback(StreetViewReadyCallback callback) {
        // getDelegate() returns the holder once the listener has received it; before that the
        // callback is queued.
        if (getDelegate() != null) {
            getDelegate().getStreetViewPanoramaAsync(callback);
        } else {
            this.pendingCallbacks.add(callback);
        }
    }

    public final void createDelegateIfReady() {
        // The getDelegate() check stops a second call, from the other entry point or a repeat,
        // from building a second delegate.
        if (this.activity != null && this.initializationListener != null && getDelegate() == null) {
            try {
                // The map classes are initialized for this activity before the creator is loaded.
                MapsInitializer.initialize(this.activity);
                StreetViewPanoramaFragmentDelegate streetViewPanoramaFragmentDelegate = CreatorLoader.load(this.activity, null).newStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(this.activity));
                // The options newInstance(options) stored in the arguments.
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    // Without an arguments bundle this initialize call is skipped.
                    streetViewPanoramaFragmentDelegate.initialize(ObjectWrapper.wrap(this.activity), arguments.getParcelable("StreetViewPanoramaOptions"), null);
                }
                this.initializationListener.onDelegateCreated(new StreetViewFragmentHolder(this.fragment, streetViewPanoramaFragmentDelegate));
                // The loop needs getDelegate() to return the holder just passed to the listener,
                // so it must run after onDelegateCreated.
                for (StreetViewReadyCallback callback : this.pendingCallbacks) {
                    getDelegate().getStreetViewPanoramaAsync(callback);
                }
                // Only reached on success; if creation throws, this line is skipped and the
                // callbacks stay queued for a later attempt.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                // RemoteException is checked, so it is rethrown as the unchecked
                // RuntimeRemoteException.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services no delegate is created
            }
        }
    }
}
