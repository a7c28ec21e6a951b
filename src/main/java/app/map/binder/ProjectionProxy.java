/*
 * Client-side proxy for ProjectionDelegate that writes each call's arguments into a parcel, sends
 * the parcel over the wrapped binder with a fixed transaction code and reads the result from the
 * reply. The codes are 1 for fromScreenLocation, 2 for toScreenLocation and 3 for
 * getVisibleRegion.
 */
package app.map.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import com.google.android.gms.dynamic.IObjectWrapper;

import mapsbase.BinderProxy;
import mapsbase.ParcelHelper;

public final class ProjectionProxy extends BinderProxy implements ProjectionDelegate
{
    public ProjectionProxy(IBinder delegate)
    {
        super(delegate, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException
    {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, latLng);
        Parcel reply = transact(2, data);
        // The result is taken out of the reply before it is recycled; reading after recycle would
        // touch a released parcel.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final LatLng fromScreenLocation(IObjectWrapper wrapper) throws RemoteException
    {
        Parcel data = obtainParcel();
        // The screen point goes over as a strong binder interface, not as a parcelable.
        ParcelHelper.writeStrongInterface(data, wrapper);
        Parcel reply = transact(1, data);
        LatLng latLng = ParcelHelper.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException
    {
        // No arguments are written, so the parcel from obtainParcel is sent as it is.
        Parcel reply = transact(3, obtainParcel());
        VisibleRegion region = ParcelHelper.readParcelable(reply, VisibleRegion.CREATOR);
        reply.recycle();
        return region;
    }
}
