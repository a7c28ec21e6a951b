/*
 * Robolectric tests for the Street View panorama fragment and its UI settings. installHost
 * registers CreatorLoader.HOST_PACKAGE with the shadow package manager, and the tests need that
 * before a delegate can be created. addFragment commits the fragment into the activity's content
 * view at once, so its view and delegate exist when the call returns. Panoramas handed to
 * callbacks and events from listeners are collected in the shared got list, and the assertions
 * check that list's order.
 */
package app.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.map.binder.CreatorLoader;
import app.map.binder.StreetViewUiSettingsDelegate;

@RunWith(RobolectricTestRunner.class)
public class StreetViewPanoramaFragmentTest
{
    /**
     * Records, in order, each panorama handed to a callback and each value a listener adds. JUnit
     * builds a new test instance for each test method, so each test starts with an empty list.
     */
    private final List<Object> got = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The host's part: its package is installed (its code is the stand-in on the classpath). */
    private void installHost()
    {
        PackageInfo host = new PackageInfo();
        host.packageName = CreatorLoader.HOST_PACKAGE;
        host.applicationInfo = new ApplicationInfo();
        host.applicationInfo.packageName = CreatorLoader.HOST_PACKAGE;
        shadowOf(activity.getPackageManager()).installPackage(host);
    }

    private StreetViewPanoramaFragment addFragment(StreetViewPanoramaFragment fragment)
    {
        // commitNow applies the transaction before returning, so the fragment's view exists and
        // waiting callbacks have been served when addFragment returns.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void panoramaIsPositionedTurnedSwitchedAndReportsEachEvent()
    {
        installHost();
        StreetViewPanoramaFragment fragment = addFragment(StreetViewPanoramaFragment.newInstance());
        // With the host installed and the fragment added, the callback is served at once, so the
        // panorama is at index 0. It is removed so that got then holds only listener events.
        fragment.getStreetViewPanoramaAsync(got::add);
        StreetViewPanoramaWrapper panorama = (StreetViewPanoramaWrapper) got.remove(0);

        panorama.setLocationChangeListener(location -> got.add(location.position));
        panorama.setCameraChangeListener(camera -> got.add(camera));
        panorama.setClickListener(orientation -> got.add("click " + orientation.bearing));
        panorama.setLongClickListener(orientation -> got.add("long " + orientation.bearing));
        LatLng bund = new LatLng(31.2400, 121.4900);
        panorama.setPosition(bund);
        StreetViewPanoramaCamera east = new StreetViewPanoramaCamera(1f, 10f, 90f);
        // With the camera listener set, animating reports the new camera. Its bearing of 90 is
        // what the clicks below report as "90.0".
        panorama.animateTo(east, 300L);
        // The panorama's own view is the first child of the fragment's root view. Clicking and
        // long-clicking it reach the click and long-click listeners.
        View view = ((ViewGroup) fragment.getView()).getChildAt(0);
        view.performClick();
        view.performLongClick();
        assertEquals(Arrays.asList(bund, east, "click 90.0", "long 90.0"), got);
        assertEquals(bund, panorama.getLocation().position);
        assertEquals(east, panorama.getCamera());

        // Each row turns exactly one of panning, zoom, user navigation and street names off. A
        // getter that read another flag would therefore give a mismatching array.
        boolean[][] states = {{false, true, true, true}, {true, false, true, true}, {true, true, false, true}, {true, true, true, false}};
        for(boolean[] s : states)
        {
            panorama.setPanningEnabled(s[0]);
            panorama.setZoomEnabled(s[1]);
            panorama.setUserNavigationEnabled(s[2]);
            panorama.setStreetNamesEnabled(s[3]);
            boolean[] read = {panorama.isPanningEnabled(), panorama.isZoomEnabled(), panorama.isUserNavigationEnabled(), panorama.isStreetNamesEnabled()};
            assertTrue(Arrays.equals(s, read));
        }

        // Once the camera listener is cleared, a further zero-length animation must add nothing,
        // so got stays at the four entries above.
        panorama.setCameraChangeListener(null);
        panorama.animateTo(new StreetViewPanoramaCamera(1f, 0f, 0f), 0L);
        assertEquals(4, got.size());
    }

    @Test
    public void optionsGivenToNewInstanceReachThePanorama()
    {
        installHost();
        LatLng bund = new LatLng(31.2400, 121.4900);
        // Only zoom gestures and street names are turned off. Panning and user navigation keep
        // their defaults, which the last two asserts expect to be enabled.
        StreetViewPanoramaOptions options = new StreetViewPanoramaOptions().position(bund).zoomGesturesEnabled(false).streetNamesEnabled(false);
        addFragment(StreetViewPanoramaFragment.newInstance(options)).getStreetViewPanoramaAsync(got::add);
        StreetViewPanoramaWrapper panorama = (StreetViewPanoramaWrapper) got.get(0);
        assertEquals(bund, panorama.getLocation().position);
        assertFalse(panorama.isZoomEnabled());
        assertFalse(panorama.isStreetNamesEnabled());
        assertTrue(panorama.isPanningEnabled());
        assertTrue(panorama.isUserNavigationEnabled());
    }

    @Test
    public void callbacksAskedBeforeTheDelegateExistsAreServedOnceInOrder()
    {
        installHost();
        StreetViewPanoramaFragment fragment = StreetViewPanoramaFragment.newInstance();
        // These are asked before the fragment is attached. No delegate exists yet, so both
        // callbacks wait in order in helper.pendingCallbacks.
        fragment.getStreetViewPanoramaAsync(p -> got.add("first"));
        fragment.getStreetViewPanoramaAsync(p -> got.add("second"));
        assertTrue(got.isEmpty());
        // Adding the fragment creates the delegate and serves the waiting callbacks first-in
        // first-out, which empties the queue. A later request is then served at once.
        addFragment(fragment);
        assertEquals(Arrays.asList("first", "second"), got);
        assertTrue(fragment.helper.pendingCallbacks.isEmpty());
        fragment.getStreetViewPanoramaAsync(p -> got.add("later"));
        assertEquals(Arrays.asList("first", "second", "later"), got);
    }

    @Test
    public void withoutTheHostNoDelegateIsCreatedAndCallbacksWait()
    {
        // No installHost here: without the host package no delegate is created, so the callback
        // stays queued instead of running.
        StreetViewPanoramaFragment fragment = addFragment(StreetViewPanoramaFragment.newInstance());
        fragment.getStreetViewPanoramaAsync(got::add);
        assertNull(fragment.helper.getDelegate());
        assertTrue(got.isEmpty());
        assertEquals(1, fragment.helper.pendingCallbacks.size());
    }

    @Test
    public void uiSettingsReadEachFlagFromItsOwnDelegateCall()
    {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records each method name called on the delegate. It answers true only
        // for isMapToolbarEnabled, false for other boolean methods and null otherwise. The two
        // reads therefore show that each getter asks the delegate its own question, once.
        StreetViewUiSettingsDelegate delegate = (StreetViewUiSettingsDelegate) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {StreetViewUiSettingsDelegate.class}, (proxy, method, args) ->
                {
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? method.getName().equals("isMapToolbarEnabled") : null;
                });
        StreetViewUiSettings settings = new StreetViewUiSettings(delegate);
        assertTrue(settings.isMapToolbarEnabled());
        assertFalse(settings.isZoomControlsEnabled());
        assertEquals(Arrays.asList("isMapToolbarEnabled", "isZoomControlsEnabled"), calls);
    }
}
