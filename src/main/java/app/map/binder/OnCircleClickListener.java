package app.map.binder;

import android.os.IInterface;

/**
 * Listener for circle clicks, registered through MapDelegate.
 */
public interface OnCircleClickListener extends IInterface
{
}
