/*
 * Declares the binder-facing contract for a map embedded as a view. getView returns the view as an
 * opaque IObjectWrapper, the map is reached directly or through getMapAsync, and Android lifecycle
 * events are forwarded through the on methods; each call may throw RemoteException.
 */
package app.map.binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapViewDelegate extends IInterface
{
    void restoreState(@NonNull Bundle savedInstanceState) throws RemoteException;

    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    @NonNull MapDelegate getMap() throws RemoteException;

    @NonNull IObjectWrapper getView() throws RemoteException;

    void onCreate(@NonNull Bundle saveInstState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle saveInstState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

	void destroy() throws RemoteException;
}
