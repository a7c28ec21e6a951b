package app.map.binder;

import android.os.IInterface;

/**
 * Listener for clicks on the my-location dot, registered through MapDelegate.
 */
public interface OnMyLocationClickListener extends IInterface
{
}
