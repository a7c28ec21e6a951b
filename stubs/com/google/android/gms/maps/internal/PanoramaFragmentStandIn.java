// Stand-in for the Play-services maps host: the panorama fragment delegate; its view is PanoramaStandIn's plain view, the panorama is ready at once and takes the options given to initialize.
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import app.map.binder.OnStreetViewPanoramaReadyCallback;
import app.map.binder.StreetViewPanoramaDelegate;
import app.map.binder.StreetViewPanoramaFragmentDelegate;
import mapsbase.BinderStub;

public final class PanoramaFragmentStandIn extends BinderStub implements StreetViewPanoramaFragmentDelegate
{
    private final PanoramaStandIn panorama = new PanoramaStandIn();

    public PanoramaFragmentStandIn()
    {
        super("com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public StreetViewPanoramaDelegate getStreetViewPanorama()
    {
        return panorama;
    }

    @Override
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) throws RemoteException
    {
        callback.onStreetViewPanoramaReady(panorama);
    }

    @Override
    public IObjectWrapper onCreateView(IObjectWrapper layoutInflater, IObjectWrapper viewGroup, Bundle savedInstanceState)
    {
        LayoutInflater inflater = ObjectWrapper.unwrap(layoutInflater);
        return ObjectWrapper.wrap(panorama.createView(inflater.getContext()));
    }

    @Override
    public boolean isReady()
    {
        return true;
    }

    @Override
    public void initialize(IObjectWrapper context, StreetViewPanoramaOptions panoramaOptions, Bundle savedInstanceState) throws RemoteException
    {
        if(panoramaOptions != null) panorama.apply(panoramaOptions);
    }

    @Override
    public void onCreate(Bundle saveInstState)
    {
    }

    @Override
    public void onDestroy()
    {
    }

    @Override
    public void onDestroyView()
    {
    }

    @Override
    public void onLowMemory()
    {
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstState)
    {
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onStop()
    {
    }
}
