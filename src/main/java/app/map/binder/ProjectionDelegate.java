/*
 * Declares conversions between geographic LatLng values and screen points, with the points passed
 * as opaque IObjectWrapper values, plus a query of the visible region. Calls may throw
 * RemoteException.
 */
package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public interface ProjectionDelegate extends IInterface
{
    @NonNull IObjectWrapper toScreenLocation(@NonNull LatLng latLng) throws RemoteException;

    @NonNull LatLng fromScreenLocation(@NonNull IObjectWrapper point) throws RemoteException;

    @NonNull VisibleRegion getVisibleRegion() throws RemoteException;
}
