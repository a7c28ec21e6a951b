/*
 * Marshals each panorama operation into a binder transaction on a remote delegate. Every method
 * takes a fresh parcel from obtainParcel, writes its arguments in the order the remote side reads
 * them, and sends it under a fixed code. Operations with no result go through call; getters use
 * transact, read their result from the reply parcel and then recycle it. Boolean setters and
 * getters go through the callWithBoolean and callForBoolean helpers. Listener arguments are
 * written as binder interfaces, so the remote side can later call back into the listener stubs in
 * this process.
 */
package app.map.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import mapsbase.BinderProxy;
import mapsbase.ParcelHelper;

/**
 * Client-side proxy for a remote panorama; the transaction codes are those of the remote
 * IStreetViewPanoramaDelegate.
 */
public final class StreetViewPanoramaDelegateProxy extends BinderProxy implements StreetViewPanoramaDelegate
{
    /**
     * The descriptor passed to BinderProxy names the remote interface; the codes used below only
     * have meaning for that interface.
     */
    public StreetViewPanoramaDelegateProxy(IBinder delegate)
    {
        super(delegate, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException
    {
        // Codes 1 to 4 are the four setters and 5 to 8 the matching getters in the same order, so
        // zoom gestures are written with 1 and read with 5.
        callWithBoolean(1, enabled);
    }

    @Override
    public final void setPanningGesturesEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(2, enabled);
    }

    @Override
    public final void setUserNavigationEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(3, enabled);
    }

    @Override
    public final void setStreetNamesEnabled(boolean enabled) throws RemoteException
    {
        callWithBoolean(4, enabled);
    }

    @Override
    public final boolean isZoomGesturesEnabled() throws RemoteException
    {
        return callForBoolean(5);
    }

    @Override
    public final boolean isPanningGesturesEnabled() throws RemoteException
    {
        return callForBoolean(6);
    }

    @Override
    public final boolean isUserNavigationEnabled() throws RemoteException
    {
        return callForBoolean(7);
    }

    @Override
    public final boolean isStreetNamesEnabled() throws RemoteException
    {
        return callForBoolean(8);
    }

    @Override
    public final void animateTo(StreetViewPanoramaCamera camera, long duration) throws RemoteException
    {
        // The camera goes first and the duration second; swapping the two writes would make the
        // remote side read the long out of the camera's bytes.
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, camera);
        data.writeLong(duration);
        call(9, data);
    }

    @Override
    public final StreetViewPanoramaCamera getStreetViewPanoramaCamera() throws RemoteException
    {
        // The request parcel stays empty because the getter takes no arguments; the camera comes
        // back as a parcelable in the reply.
        Parcel reply = transact(10, obtainParcel());
        StreetViewPanoramaCamera camera = ParcelHelper.readParcelable(reply, StreetViewPanoramaCamera.CREATOR);
        // The reply is recycled only after the camera has been read out of it, since recycling
        // hands the parcel back for reuse.
        reply.recycle();
        return camera;
    }

    @Override
    public final void setPanoramaId(String panoramaId) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The id is written as a plain string; Parcel also accepts null here and writes a null
        // marker.
        data.writeString(panoramaId);
        call(11, data);
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException
    {
        Parcel data = obtainParcel();
        // Codes 12, 13, 21 and 22 set the position plain, with a radius, with a source, and with
        // both; each writes the LatLng first, and where both extras are sent the radius comes
        // before the source.
        ParcelHelper.writeParcelable(data, latLng);
        call(12, data);
    }

    @Override
    public final void setPositionWithRadius(LatLng latLng, int radius) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, latLng);
        data.writeInt(radius);
        call(13, data);
    }

    @Override
    public final StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException
    {
        Parcel reply = transact(14, obtainParcel());
        StreetViewPanoramaLocation location = ParcelHelper.readParcelable(reply, StreetViewPanoramaLocation.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void setOnStreetViewPanoramaLocationChangeListener(OnStreetViewPanoramaLocationChangeListener listener) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The listener is written as a strong binder so the remote delegate can keep it and call
        // back through the stub's transaction code 1.
        ParcelHelper.writeStrongInterface(data, listener);
        call(15, data);
    }

    @Override
    public final void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener listener) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, listener);
        call(16, data);
    }

    @Override
    public final void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener listener) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, listener);
        call(17, data);
    }

    @Override
    public final StreetViewPanoramaOrientation pointToOrientation(IObjectWrapper point) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The screen point is an opaque IObjectWrapper sent as a binder; the orientation it maps
        // to comes back as a parcelable.
        ParcelHelper.writeStrongInterface(data, point);
        Parcel reply = transact(18, data);
        StreetViewPanoramaOrientation orientation = ParcelHelper.readParcelable(reply, StreetViewPanoramaOrientation.CREATOR);
        reply.recycle();
        return orientation;
    }

    @Override
    public final IObjectWrapper orientationToPoint(StreetViewPanoramaOrientation orientation) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, orientation);
        Parcel reply = transact(19, data);
        // The reply holds a binder, which asInterface turns into an IObjectWrapper; a null binder
        // gives a null result.
        IObjectWrapper point = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return point;
    }

    @Override
    public final void setOnStreetViewPanoramaLongClickListener(OnStreetViewPanoramaLongClickListener listener) throws RemoteException
    {
        Parcel data = obtainParcel();
        // Code 20 comes after the two conversion calls at 18 and 19, so this listener setter is
        // not next to the others at 15 to 17.
        ParcelHelper.writeStrongInterface(data, listener);
        call(20, data);
    }

    @Override
    public final void setPositionWithSource(LatLng latLng, StreetViewSource source) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, latLng);
        ParcelHelper.writeParcelable(data, source);
        call(21, data);
    }

    @Override
    public final void setPositionWithRadiusSource(LatLng latLng, int radius, StreetViewSource source) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, latLng);
        data.writeInt(radius);
        // Same layout as code 13 with the source appended, so the remote side reads LatLng, int,
        // then source.
        ParcelHelper.writeParcelable(data, source);
        call(22, data);
    }
}
