// Stand-in for the Play-services maps host: the creator class its package offers (see app.map.binder.CreatorLoader); it makes PanoramaFragmentStandIn delegates.
package com.google.android.gms.maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.map.binder.CreatorDelegate;
import app.map.binder.CreatorLoader;
import app.map.binder.StreetViewPanoramaFragmentDelegate;
import mapsbase.BinderStub;

public final class CreatorImpl extends BinderStub implements CreatorDelegate
{
    public CreatorImpl()
    {
        super(CreatorLoader.DESCRIPTOR);
    }

    @Override
    public StreetViewPanoramaFragmentDelegate newStreetViewPanoramaFragmentDelegate(IObjectWrapper activity)
    {
        return new PanoramaFragmentStandIn();
    }
}
