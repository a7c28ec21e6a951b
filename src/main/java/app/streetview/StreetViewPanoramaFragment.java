/*
 * A framework Fragment that hosts a Street View panorama by forwarding its lifecycle callbacks to
 * a StreetViewFragmentHelper held in helper. Options travel in the arguments Bundle, and callers
 * obtain the panorama asynchronously through getStreetViewPanoramaAsync, which passes the callback
 * to the helper. On the way up (attach, create, start, resume) super runs before the helper; on
 * the way down (pause, stop, destroy view, destroy, low memory) the helper runs first.
 */
package app.streetview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import com.google.android.gms.common.internal.Preconditions;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class StreetViewPanoramaFragment extends Fragment {
    public final StreetViewFragmentHelper helper = new StreetViewFragmentHelper(this);


    @NonNull
    public static StreetViewPanoramaFragment newInstance() {
        return new StreetViewPanoramaFragment();
    }


    @NonNull
    public static StreetViewPanoramaFragment newInstance(@Nullable StreetViewPanoramaOptions streetViewPanoramaOptions) {
        StreetViewPanoramaFragment streetViewPanoramaFragment = new StreetViewPanoramaFragment();
        Bundle bundle = new Bundle();
        // The key is always written, so newInstance(null) stores a null under it rather than
        // leaving the arguments empty.
        bundle.putParcelable("StreetViewPanoramaOptions", streetViewPanoramaOptions);
        streetViewPanoramaFragment.setArguments(bundle);
        return streetViewPanoramaFragment;
    }


    public void getStreetViewPanoramaAsync(@NonNull StreetViewReadyCallback streetViewPanoramaReadyCallback) {
        // Both checks throw before anything is queued, so a request from a background thread or
        // with a null callback is never stored.
        Preconditions.checkMainThread("getStreetViewPanoramaAsync() must be called on the main thread");
        Preconditions.checkNotNull(streetViewPanoramaReadyCallback, "callback must not be null.");
        this.helper.enqueueCallback(streetViewPanoramaReadyCallback);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        // Setting the class loader lets the Bundle unparcel classes loaded by this fragment's
        // loader; the null checks skip the step when either one is missing.
        ClassLoader classLoader = StreetViewPanoramaFragment.class.getClassLoader();
        if (!(bundle == null || classLoader == null)) {
            bundle.setClassLoader(classLoader);
        }
        super.onActivityCreated(bundle);
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The activity reaches the helper only after the framework has attached the fragment.
        StreetViewFragmentHelper.attachActivity(this.helper, activity);
    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.helper.onCreate(bundle);
    }


    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The helper builds the view, and this fragment adds none of its own.
        return this.helper.onCreateView(layoutInflater, viewGroup, bundle);
    }


    @Override
    public void onDestroy() {
        this.helper.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        this.helper.onDestroyView();
        super.onDestroyView();
    }


    @SuppressLint("NewApi")
    @Override
    public void onInflate(@NonNull Activity activity, @NonNull AttributeSet attributeSet, @Nullable Bundle bundle) {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        // Permit everything during inflation; the previous policy is restored afterwards
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            // The activity is also handed to the helper here so it is known during inflation; a
            // fresh empty Bundle goes in the helper's second position, and the saved state is
            // passed through unchanged.
            StreetViewFragmentHelper.attachActivity(this.helper, activity);
            this.helper.onInflate(activity, new Bundle(), bundle);
        } finally {
            // Running in finally restores the caller's policy even when inflation throws.
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }


    @Override
    public void onLowMemory() {
        this.helper.onLowMemory();
        super.onLowMemory();
    }


    @Override
    public void onPause() {
        this.helper.onPause();
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        this.helper.onResume();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        ClassLoader classLoader = StreetViewPanoramaFragment.class.getClassLoader();
        // This repeats the class loader step from onActivityCreated, done before super and the
        // helper add their state.
        if (!(bundle == null || classLoader == null)) {
            bundle.setClassLoader(classLoader);
        }
        super.onSaveInstanceState(bundle);
        this.helper.onSaveInstanceState(bundle);
    }


    @Override
    public void onStart() {
        super.onStart();
        this.helper.onStart();
    }


    @Override
    public void onStop() {
        this.helper.onStop();
        super.onStop();
    }


    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
    }
}
