// Stand-in for the Play-services maps host: a panorama shown as a plain view; it keeps position, camera and the four flags (first from the options it is given), and calls the listener registered for each event.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Point;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import app.map.binder.OnStreetViewPanoramaCameraChangeListener;
import app.map.binder.OnStreetViewPanoramaClickListener;
import app.map.binder.OnStreetViewPanoramaLocationChangeListener;
import app.map.binder.OnStreetViewPanoramaLongClickListener;
import app.map.binder.StreetViewPanoramaDelegate;
import mapsbase.BinderStub;

public final class PanoramaStandIn extends BinderStub implements StreetViewPanoramaDelegate
{
    /** Horizontal field of view at zoom 0; each zoom level halves it. */
    private static final float FIELD_OF_VIEW = 90f;

    private StreetViewPanoramaLocation location;
    private StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(0f, 0f, 0f);
    /**
     * These flags are only stored and read back: the plain view has no gestures, navigation or
     * street names for them to switch, unlike the service's panorama.
     */
    private boolean zoom = true, panning = true, userNavigation = true, streetNames = true;
    private OnStreetViewPanoramaClickListener clickListener;
    private OnStreetViewPanoramaLongClickListener longClickListener;
    private OnStreetViewPanoramaCameraChangeListener cameraListener;
    private OnStreetViewPanoramaLocationChangeListener locationListener;
    private View view;

    public PanoramaStandIn()
    {
        super("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    /** A click or long click on the view reports the orientation the camera looks at. */
    View createView(Context context)
    {
        view = new View(context);
        view.setOnClickListener(v -> {
            try
            {
                // The service passes the orientation of the tapped point; this stub passes the
                // camera's orientation wherever the view is tapped.
                if(clickListener != null) clickListener.onStreetViewPanoramaClick(camera.getOrientation());
            }
            catch(RemoteException e)
            {
                throw new RuntimeRemoteException(e);
            }
        });
        view.setOnLongClickListener(v -> {
            try
            {
                if(longClickListener != null) longClickListener.onStreetViewPanoramaLongClick(camera.getOrientation());
            }
            catch(RemoteException e)
            {
                throw new RuntimeRemoteException(e);
            }
            return longClickListener != null;
        });
        return view;
    }

    /** There is a panorama at every place, so the nearest one is at the place itself. */
    private void moveTo(LatLng position, String panoId) throws RemoteException
    {
        location = new StreetViewPanoramaLocation(new StreetViewPanoramaLink[0], position, panoId);
        if(locationListener != null) locationListener.onStreetViewPanoramaLocationChange(location);
    }

    /** The options' panorama id or position, camera and flags; what they leave unset stays. */
    void apply(StreetViewPanoramaOptions options) throws RemoteException
    {
        if(options.getPanoramaId() != null) moveTo(null, options.getPanoramaId());
        else if(options.getPosition() != null) moveTo(options.getPosition(), null);
        if(options.getStreetViewPanoramaCamera() != null) camera = options.getStreetViewPanoramaCamera();
        if(options.getUserNavigationEnabled() != null) userNavigation = options.getUserNavigationEnabled();
        if(options.getZoomGesturesEnabled() != null) zoom = options.getZoomGesturesEnabled();
        if(options.getStreetNamesEnabled() != null) streetNames = options.getStreetNamesEnabled();
        if(options.getPanningGesturesEnabled() != null) panning = options.getPanningGesturesEnabled();
    }

    @Override
    public void setPosition(LatLng latLng) throws RemoteException
    {
        moveTo(latLng, null);
    }

    @Override
    public void setPositionWithRadius(LatLng latLng, int radius) throws RemoteException
    {
        // Radius and source are ignored here; the service looks for the nearest panorama within
        // radius metres and, with StreetViewSource.OUTDOOR, only among outdoor ones.
        moveTo(latLng, null);
    }

    @Override
    public void setPositionWithSource(LatLng latLng, StreetViewSource source) throws RemoteException
    {
        moveTo(latLng, null);
    }

    @Override
    public void setPositionWithRadiusSource(LatLng latLng, int radius, StreetViewSource source) throws RemoteException
    {
        moveTo(latLng, null);
    }

    @Override
    public void setPanoramaId(String panoramaId) throws RemoteException
    {
        // The location here has a null position and no links, where the service gives the
        // panorama's own position and its links to neighbouring panoramas.
        moveTo(null, panoramaId);
    }

    @Override
    public StreetViewPanoramaLocation getStreetViewPanoramaLocation()
    {
        return location;
    }

    /** The plain view has nothing to animate: the camera is set at once. */
    @Override
    public void animateTo(StreetViewPanoramaCamera camera, long duration) throws RemoteException
    {
        this.camera = camera;
        if(cameraListener != null) cameraListener.onStreetViewPanoramaCameraChange(camera);
    }

    @Override
    public StreetViewPanoramaCamera getStreetViewPanoramaCamera()
    {
        return camera;
    }

    private float degreesPerPixel()
    {
        return FIELD_OF_VIEW / (float) Math.pow(2, camera.zoom) / view.getWidth();
    }

    @Override
    public IObjectWrapper orientationToPoint(StreetViewPanoramaOrientation orientation)
    {
        if(view == null || view.getWidth() == 0)
        {
            return null;
        }
        float bearing = ((orientation.bearing - camera.bearing) % 360 + 540) % 360 - 180;
        int x = Math.round(view.getWidth() / 2f + bearing / degreesPerPixel());
        int y = Math.round(view.getHeight() / 2f - (orientation.tilt - camera.tilt) / degreesPerPixel());
        boolean visible = x >= 0 && x < view.getWidth() && y >= 0 && y < view.getHeight();
        return visible ? ObjectWrapper.wrap(new Point(x, y)) : null;
    }

    @Override
    public StreetViewPanoramaOrientation pointToOrientation(IObjectWrapper wrapped)
    {
        if(view == null || view.getWidth() == 0)
        {
            return camera.getOrientation();
        }
        Point point = ObjectWrapper.unwrap(wrapped);
        float bearing = camera.bearing + (point.x - view.getWidth() / 2f) * degreesPerPixel();
        float tilt = camera.tilt - (point.y - view.getHeight() / 2f) * degreesPerPixel();
        return new StreetViewPanoramaOrientation(Math.max(-90f, Math.min(90f, tilt)), (bearing % 360 + 360) % 360);
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled)
    {
        zoom = enabled;
    }

    @Override
    public boolean isZoomGesturesEnabled()
    {
        return zoom;
    }

    @Override
    public void setPanningGesturesEnabled(boolean enabled)
    {
        panning = enabled;
    }

    @Override
    public boolean isPanningGesturesEnabled()
    {
        return panning;
    }

    @Override
    public void setUserNavigationEnabled(boolean enabled)
    {
        userNavigation = enabled;
    }

    @Override
    public boolean isUserNavigationEnabled()
    {
        return userNavigation;
    }

    @Override
    public void setStreetNamesEnabled(boolean enabled)
    {
        streetNames = enabled;
    }

    @Override
    public boolean isStreetNamesEnabled()
    {
        return streetNames;
    }

    @Override
    public void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener listener)
    {
        clickListener = listener;
    }

    @Override
    public void setOnStreetViewPanoramaLongClickListener(OnStreetViewPanoramaLongClickListener listener)
    {
        longClickListener = listener;
    }

    @Override
    public void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener listener)
    {
        cameraListener = listener;
    }

    @Override
    public void setOnStreetViewPanoramaLocationChangeListener(OnStreetViewPanoramaLocationChangeListener listener)
    {
        locationListener = listener;
    }
}
