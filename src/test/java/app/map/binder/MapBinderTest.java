/*
 * Robolectric tests of the map binder listeners and proxies, driving each through real Parcel
 * transactions in process. Listener stubs are exercised by send, which writes the interface token
 * and arguments as a remote caller would and checks the reply header. Proxies are pointed at
 * remote ends built by remote, whose lambdas record the codes and arguments they receive into got
 * and write any reply. Each test compares got against the exact sequence expected, so the order of
 * calls and of recorded values is part of every assertion.
 */
package app.map.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import mapsbase.BinderStub;
import mapsbase.MarkerDelegate;
import mapsbase.MarkerDelegateStub;
import mapsbase.ParcelHelper;

@RunWith(RobolectricTestRunner.class)
public class MapBinderTest
{
    /**
     * Prefix of every interface descriptor; the stubs check tokens built as this plus the
     * interface name, so a wrong name makes enforceInterface throw instead of dispatching.
     */
    private static final String P = "com.google.android.gms.maps.internal.";
    /**
     * Callbacks and remote calls in arrival order; tests clear it between sections.
     */
    private final List<Object> got = new ArrayList<>();

    /** Writes one transaction as a remote caller does and returns the reply after its header. */
    private static Parcel send(IInterface stub, String descriptor, int code, Consumer<Parcel> args) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(P + descriptor);
        args.accept(data);
        // transact returns what the stub's dispatch returns, so true means the code was
        // recognised.
        assertTrue(stub.asBinder().transact(code, data, reply, 0));
        // The stub left the position at the end of what it wrote; rewinding is needed before the
        // header can be read.
        reply.setDataPosition(0);
        // Throws here if the stub wrote an exception instead of a result; otherwise the parcel is
        // positioned at the first reply value.
        reply.readException();
        return reply;
    }

    /**
     * Argument writer for a single binder; null writes a null binder, which the stubs deliver to
     * listeners as null.
     */
    private static Consumer<Parcel> binder(IBinder b)
    {
        return d -> d.writeStrongBinder(b);
    }

    interface Remote
    {
        void on(int code, Parcel data, Parcel reply);
    }

    /** A remote end that answers every code through the test's lambda. */
    private static IBinder remote(String descriptor, Remote remote)
    {
        // The stub still checks the interface token, so a proxy's calls reach the lambda only when
        // the proxy uses this same descriptor.
        return new BinderStub(P + descriptor)
        {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            {
                // Header first, so the lambda's reply values follow it, where BinderProxy.transact
                // expects them after readException.
                reply.writeNoException();
                remote.on(code, data, reply);
                // Every code counts as handled, so a proxy never sees an unknown-code result from
                // this end.
                return true;
            }
        };
    }

    @Test
    public void noArgumentStubsCallTheirListenerAndRejectUnknownCodes() throws Exception
    {
        // Code 1 is the only call on each of these single-method listeners.
        send(new OnCameraIdleListenerStub() { public void onCameraIdle() { got.add("idle"); } }, "IOnCameraIdleListener", 1, d -> {});
        send(new OnCameraMoveListenerStub() { public void onCameraMove() { got.add("move"); } }, "IOnCameraMoveListener", 1, d -> {});
        send(new OnCameraMoveCanceledListenerStub() { public void onCameraMoveCanceled() { got.add("canceled"); } }, "IOnCameraMoveCanceledListener", 1, d -> {});
        CancelableCallbackStub callback = new CancelableCallbackStub()
        {
            public void onCancel() { got.add("cancel"); }
            public void onFinish() { got.add("finish"); }
        };
        send(callback, "ICancelableCallback", 1, d -> {});
        // On the cancelable callback, code 1 reaches onFinish and code 2 onCancel, as the expected
        // order finish then cancel shows.
        send(callback, "ICancelableCallback", 2, d -> {});
        assertEquals(Arrays.asList("idle", "move", "canceled", "finish", "cancel"), got);

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(P + "ICancelableCallback");
        // The token is valid, so the false comes from dispatch rejecting code 3, and no listener
        // runs.
        assertFalse(callback.asBinder().transact(3, data, Parcel.obtain(), 0));
        assertEquals(5, got.size());
    }

    @Test
    public void valueStubsDecodeTheirArgument() throws Exception
    {
        LatLng where = new LatLng(31.2, 121.5);
        StreetViewPanoramaOrientation look = new StreetViewPanoramaOrientation(10f, 90f);
        StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(2f, 15f, 45f);
        send(new MapLongClickListenerStub() { public void onMapLongClick(LatLng l) { got.add(l); } }, "IOnMapLongClickListener", 1, d -> ParcelHelper.writeParcelable(d, where));
        // A zero presence flag reaches the listener as null rather than as an empty LatLng.
        send(new MapClickListenerStub() { public void onMapClick(LatLng l) { got.add(l); } }, "IOnMapClickListener", 1, d -> ParcelHelper.writeParcelable(d, null));
        send(new OnStreetViewPanoramaClickListenerStub() { public void onStreetViewPanoramaClick(StreetViewPanoramaOrientation o) { got.add(o); } }, "IOnStreetViewPanoramaClickListener", 1, d -> ParcelHelper.writeParcelable(d, look));
        send(new OnStreetViewPanoramaLongClickListenerStub() { public void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation o) { got.add(o); } }, "IOnStreetViewPanoramaLongClickListener", 1, d -> ParcelHelper.writeParcelable(d, look));
        send(new OnStreetViewPanoramaCameraChangeListenerStub() { public void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera c) { got.add(c); } }, "IOnStreetViewPanoramaCameraChangeListener", 1, d -> ParcelHelper.writeParcelable(d, camera));
        // The camera-move reason is a bare int with no presence flag.
        send(new OnCameraMoveStartedListenerStub() { public void onCameraMoveStarted(int reason) { got.add(reason); } }, "IOnCameraMoveStartedListener", 1, d -> d.writeInt(3));
        assertEquals(Arrays.asList(where, null, look, look, camera, 3), got);
    }

    @Test
    public void binderStubsKeepLocalObjectsAndProxyRemoteOnes() throws Exception
    {
        // An in-process marker: its binder answers queryLocalInterface with the object itself.
        MarkerDelegate marker = new MarkerDelegateStub() {};
        // A bare Binder with no attached interface, so receiving stubs wrap it in a proxy.
        IBinder remoteMarker = new Binder();
        OnMarkerDragListenerStub drag = new OnMarkerDragListenerStub()
        {
            public void onMarkerDragStart(MarkerDelegate m) { got.add("start"); got.add(m); }
            public void onMarkerDrag(MarkerDelegate m) { got.add("drag"); got.add(m); }
            // Records the binder, since the proxy made for a remote marker is a new object that
            // cannot equal remoteMarker.
            public void onMarkerDragEnd(MarkerDelegate m) { got.add("end"); got.add(m.asBinder()); }
        };
        send(drag, "IOnMarkerDragListener", 1, binder(marker.asBinder()));
        send(drag, "IOnMarkerDragListener", 2, binder(null));
        send(drag, "IOnMarkerDragListener", 3, binder(remoteMarker));
        send(new MarkerCallbackStub() { public void onInfoWindowClick(MarkerDelegate m) { got.add(m); } }, "IOnInfoWindowClickListener", 1, binder(marker.asBinder()));
        send(new MarkerEventStub() { public void onInfoWindowLongClick(MarkerDelegate m) { got.add(m); } }, "IOnInfoWindowLongClickListener", 1, binder(marker.asBinder()));
        // The local marker arrives as itself, null as null, and the remote one as a proxy whose
        // binder is remoteMarker; both info-window stubs hand on the local marker itself.
        assertEquals(Arrays.asList("start", marker, "drag", null, "end", remoteMarker, marker, marker), got);

        got.clear();
        IBinder remoteMap = new Binder();
        OnMapReadyCallbackStub mapReady = new OnMapReadyCallbackStub() { public void onMapReady(MapDelegate map) { got.add(map); } };
        send(mapReady, "IOnMapReadyCallback", 1, binder(remoteMap));
        send(mapReady, "IOnMapReadyCallback", 1, binder(null));
        // A binder with no local interface arrives as a MapDelegateProxy around that same binder,
        // and a null binder reaches the callback as null.
        assertTrue(got.get(0) instanceof MapDelegateProxy);
        assertSame(remoteMap, ((MapDelegate) got.get(0)).asBinder());
        assertNull(got.get(1));

        got.clear();
        StreetViewPanoramaDelegate local = new StreetViewPanoramaDelegateProxy(new Binder());
        Binder panorama = new Binder();
        // Attaching local under the panorama descriptor makes queryLocalInterface return it, so
        // the callback must receive this exact object, not a new proxy.
        panorama.attachInterface(local, P + "IStreetViewPanoramaDelegate");
        send(new OnStreetViewPanoramaReadyCallbackStub() { public void onStreetViewPanoramaReady(StreetViewPanoramaDelegate p) { got.add(p); } }, "IOnStreetViewPanoramaReadyCallback", 1, binder(panorama));
        IObjectWrapper shot = ObjectWrapper.wrap("snapshot");
        send(new SnapshotReadyCallbackStub()
        {
            public void onSnapshotBitmap(android.graphics.Bitmap b) { got.add(b); }
            public void onSnapshotWrapper(IObjectWrapper w) { got.add(ObjectWrapper.unwrap(w)); }
        }, "ISnapshotReadyCallback", 2, binder(shot.asBinder()));
        assertEquals(Arrays.asList(local, "snapshot"), got);
    }

    @Test
    public void markerClickReplyCarriesTheListenersAnswer() throws Exception
    {
        MarkerDelegate marker = new MarkerDelegateStub() {};
        // Both answers are tried, so a reply that is always true or always false would fail.
        for(boolean handled : new boolean[] {true, false})
        {
            // A new stub per pass captures that pass's answer.
            OnMarkerClickListenerStub click = new OnMarkerClickListenerStub()
            {
                public boolean onMarkerClick(MarkerDelegate m) { got.add(m); return handled; }
            };
            // After its header the reply holds only the listener's boolean, written as an int.
            assertEquals(handled, ParcelHelper.readBoolean(send(click, "IOnMarkerClickListener", 1, binder(marker.asBinder()))));
        }
        assertEquals(Arrays.asList(marker, marker), got);
    }

    @Test
    public void panoramaProxySpeaksTheRemoteCodes() throws Exception
    {
        LatLng where = new LatLng(48.85, 2.29);
        StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(1f, 0f, 90f);
        OnStreetViewPanoramaClickListenerStub listener = new OnStreetViewPanoramaClickListenerStub() { public void onStreetViewPanoramaClick(StreetViewPanoramaOrientation o) {} };
        // The remote end decodes each code's arguments in the layout the proxy writes them.
        StreetViewPanoramaDelegate proxy = new StreetViewPanoramaDelegateProxy(remote("IStreetViewPanoramaDelegate", (code, d, reply) ->
        {
            got.add(code);
            if(code == 12) got.add(ParcelHelper.readParcelable(d, LatLng.CREATOR));
            // animateTo sends the camera and then the duration as a long; adding bearing 90 to 500
            // ms gives 590f, checking both in one value.
            if(code == 9) got.add(ParcelHelper.readParcelable(d, StreetViewPanoramaCamera.CREATOR).bearing + d.readLong());
            if(code == 4) got.add(ParcelHelper.readBoolean(d));
            // The remote answers true even after street names were disabled, so the proxy must
            // return the reply, not a remembered value.
            if(code == 8) ParcelHelper.writeBoolean(reply, true);
            // Identity works because an in-process stub is its own binder, so the proxy must have
            // written the listener's binder itself.
            if(code == 17) got.add(d.readStrongBinder() == listener);
        }));
        proxy.setPosition(where);
        proxy.animateTo(camera, 500L);
        proxy.setStreetNamesEnabled(false);
        assertTrue(proxy.isStreetNamesEnabled());
        proxy.setOnStreetViewPanoramaClickListener(listener);
        assertEquals(Arrays.asList(12, where, 9, 590f, 4, false, 8, 17, true), got);
    }

    @Test
    public void mapProxySpeaksTheRemoteCodesAndRethrowsRemoteErrors() throws Exception
    {
        CameraPosition position = CameraPosition.fromLatLngZoom(new LatLng(1, 2), 9f);
        MarkerDelegate marker = new MarkerDelegateStub() {};
        IObjectWrapper update = ObjectWrapper.wrap("update");
        // This settings end replies true only for code 19 and false for any other, so each
        // settings query's code shows in its answer.
        IBinder ui = remote("IUiSettingsDelegate", (code, d, reply) -> { got.add("ui " + code); ParcelHelper.writeBoolean(reply, code == 19); });
        MapDelegate proxy = new MapDelegateProxy(remote("IGoogleMapDelegate", (code, d, reply) ->
        {
            got.add(code);
            if(code == 1) ParcelHelper.writeParcelable(reply, position);
            if(code == 4) got.add(d.readStrongBinder() == update.asBinder());
            // Reads the options and answers with the local marker's binder, which the proxy must
            // turn back into that same marker object.
            if(code == 11) { got.add(ParcelHelper.readParcelable(d, MarkerOptions.CREATOR).getTitle()); reply.writeStrongBinder(marker.asBinder()); }
            if(code == 25) reply.writeStrongBinder(ui);
        }));
        assertEquals(position, proxy.getCameraPosition());
        proxy.moveCamera(update);
        assertSame(marker, proxy.addMarker(new MarkerOptions().title("pin")));
        assertTrue(proxy.getUiSettings().isMapToolbarEnabled());
        // isCompassEnabled fetches the settings again: got shows code 25 before each settings
        // call, then ui code 10 answering false.
        assertFalse(proxy.isCompassEnabled());
        assertEquals(Arrays.asList(1, 4, true, 11, "pin", 25, "ui 19", 25, "ui 10"), got);

        MapDelegate failing = new MapDelegateProxy(new BinderStub(P + "IGoogleMapDelegate")
        {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            {
                // Writes an exception header in place of a result; BinderProxy.transact reads it
                // with readException and rethrows it in the caller.
                reply.writeException(new IllegalStateException("map destroyed"));
                return true;
            }
        });
        try
        {
            // clear has no reply value, yet the remote exception still surfaces here with the same
            // type and message.
            failing.clear();
            fail();
        }
        catch(IllegalStateException e)
        {
            assertEquals("map destroyed", e.getMessage());
        }
    }
}
