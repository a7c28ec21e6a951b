package mapsbase;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder side of a marker; asInterface turns a received binder back into a marker.
 */
public abstract class MarkerDelegateStub extends BinderStub implements MarkerDelegate
{
    /**
     * Both ends must write exactly this descriptor, and asInterface looks up in-process markers
     * under it.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerDelegateStub()
    {
        super(DESCRIPTOR);
    }

    /**
     * Null stays null; an in-process marker is returned as itself, any other binder behind a proxy.
     */
    public static MarkerDelegate asInterface(IBinder binder)
    {
        if(binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A local object that is not a MarkerDelegate still gets wrapped in a proxy.
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : new Proxy(binder);
    }

    private static final class Proxy extends BinderProxy implements MarkerDelegate
    {
        Proxy(IBinder binder)
        {
            super(binder, DESCRIPTOR);
        }
    }
}
