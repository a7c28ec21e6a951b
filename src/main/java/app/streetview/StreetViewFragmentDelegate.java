/*
 * Creates the panorama fragment delegate lazily, once both an Activity and the lifecycle helper's
 * creation listener are known, and queues panorama requests made before then. attachActivity and
 * createDelegate each record their half and call createDelegateIfReady, so whichever arrives last
 * triggers creation. Queued callbacks are then handed to the new holder in the order they were
 * added.
 */
package app.streetview;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

import annotation.Internal;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import app.map.binder.CreatorLoader;
import app.map.binder.StreetViewPanoramaFragmentDelegate;

@Internal
public final class StreetViewFragmentDelegate extends DeferredLifecycleHelper<StreetViewFragmentHolder> {
    public Activity activity;
    public final Fragment fragment;
    /**
     * Set by createDelegate, and null until the lifecycle helper asks for a delegate.
     */
    public OnDelegateCreatedListener<StreetViewFragmentHolder> initializationListener;

    /**
     * Holds callbacks requested before a delegate exists; the list is drained and cleared once
     * creation succeeds.
     */
    public final List<StreetViewReadyCallback> pendingCallbacks = new ArrayList<>();

    @Internal
    public StreetViewFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    public static void attachActivity(StreetViewFragmentDelegate streetViewFragmentDelegate, Activity activity) {
        streetViewFragmentDelegate.activity = activity;
        streetViewFragmentDelegate.createDelegateIfReady();
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<StreetViewFragmentHolder> onDelegateCreatedListener) {
        this.initializationListener = onDelegateCreatedListener;
        createDelegateIfReady();
    }

    public final void enqueueCallback(StreetViewReadyCallback streetViewPanoramaReadyCallback) {
        // With a delegate the request goes straight through; otherwise it waits in
        // pendingCallbacks until createDelegateIfReady succeeds.
        if (getDelegate() != null) {
            getDelegate().getStreetViewPanoramaAsync(streetViewPanoramaReadyCallback);
        } else {
            this.pendingCallbacks.add(streetViewPanoramaReadyCallback);
        }
    }

    public final void createDelegateIfReady() {
        // The getDelegate() == null test stops a repeated attach or createDelegate from building a
        // second holder. For example, attach sets the activity while the listener is still null,
        // so nothing happens; the later createDelegate supplies the listener and creation
        // proceeds.
        if (this.activity != null && this.initializationListener != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.activity);
                StreetViewPanoramaFragmentDelegate streetViewPanoramaFragmentDelegate = CreatorLoader.load(this.activity, null).newStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(this.activity));
                this.initializationListener.onDelegateCreated(new StreetViewFragmentHolder(this.fragment, streetViewPanoramaFragmentDelegate));
                for (StreetViewReadyCallback callback : this.pendingCallbacks) {
                    // Relies on the listener having stored the new holder, since getDelegate() is
                    // read right after onDelegateCreated.
                    getDelegate().getStreetViewPanoramaAsync(callback);
                }
                // The queue is cleared only after the loop, so a path that exits early, such as
                // missing Play services, leaves the queued callbacks in place for any later call.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services no delegate is created
            }
        }
    }
}
