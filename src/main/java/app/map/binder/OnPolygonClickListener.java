package app.map.binder;

import android.os.IInterface;

/**
 * Listener for polygon clicks, registered through MapDelegate.
 */
public interface OnPolygonClickListener extends IInterface
{
}
