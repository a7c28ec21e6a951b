package app.map.binder;

import android.os.IInterface;

/**
 * Listener for ground overlay clicks, registered through MapDelegate.
 */
public interface OnGroundOverlayClickListener extends IInterface
{
}
