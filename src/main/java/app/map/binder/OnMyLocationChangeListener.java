package app.map.binder;

import android.os.IInterface;

/**
 * Listener for my-location changes, registered through MapDelegate.
 */
public interface OnMyLocationChangeListener extends IInterface
{
}
