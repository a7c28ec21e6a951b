package app.map.binder;

import android.os.IInterface;

/**
 * Listener for indoor building and level changes, registered through MapDelegate.
 */
public interface OnIndoorStateChangeListener extends IInterface
{
}
