/*
 * Declares the binder-facing contract for a Street View panorama hosted in a fragment:
 * initialization, view creation from a wrapped inflater and parent, access to the
 * StreetViewPanoramaDelegate directly or through a ready callback, and forwarding of fragment
 * lifecycle events. Every call may throw RemoteException.
 */
package app.map.binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaFragmentDelegate extends IInterface
{
    @NonNull StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) throws RemoteException;

    @NonNull IObjectWrapper onCreateView(@NonNull IObjectWrapper layoutInflater,
										 @NonNull IObjectWrapper viewGroup,
										 @NonNull Bundle savedInstanceState) throws RemoteException;

    boolean isReady() throws RemoteException;

	/**
	 * Unlike MapFragmentDelegate.initialize, the saved state Bundle may be null here, and the
	 * options may be null as well.
	 */
	void initialize(@NonNull IObjectWrapper context,
					@Nullable StreetViewPanoramaOptions panoramaOptions,
					@Nullable Bundle savedInstanceState) throws RemoteException;

    void onCreate(@NonNull Bundle saveInstState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle saveInstState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
