package app.map.binder;

import android.os.IInterface;

/**
 * Listener for polyline clicks, registered through MapDelegate.
 */
public interface OnPolylineClickListener extends IInterface
{
}
