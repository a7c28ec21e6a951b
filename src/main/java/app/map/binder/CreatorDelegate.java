package app.map.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The maps creator the Play-services host hands out; it makes the delegates behind the views.
 */
public interface CreatorDelegate extends IInterface
{
    /**
     * The wrapper carries the activity that hosts the panorama fragment.
     */
    StreetViewPanoramaFragmentDelegate newStreetViewPanoramaFragmentDelegate(IObjectWrapper activity) throws RemoteException;
}
