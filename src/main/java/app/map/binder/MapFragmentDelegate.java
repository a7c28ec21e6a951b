/*
 * Declares the binder-facing contract for a map hosted in a fragment: initialization, view
 * creation, access to the MapDelegate either directly or asynchronously, and forwarding of
 * fragment lifecycle events. Every call may throw RemoteException.
 */
package app.map.binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface MapFragmentDelegate extends IInterface
{
    /**
     * The inflater, the parent view group and the returned view all travel as opaque
     * IObjectWrapper values.
     */
    @NonNull IObjectWrapper onCreateView(@NonNull  IObjectWrapper layoutInflater,
                                         @NonNull IObjectWrapper viewGroup,
                                         @NonNull Bundle savedInstanceState) throws RemoteException;

    void restoreState(@NonNull Bundle savedInstanceState) throws RemoteException;

    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    @NonNull MapDelegate getMap() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(@NonNull Bundle saveInstState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle saveInstState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

	/**
	 * Takes a wrapped object, nullable GoogleMapOptions and a non-null Bundle; readiness can then
	 * be polled with isReady or awaited through getMapAsync.
	 */
	void initialize(@NonNull IObjectWrapper objectWrapper,
					@Nullable GoogleMapOptions options,
					@NonNull Bundle savedInstanceState) throws RemoteException;

	void destroy() throws RemoteException;
}
