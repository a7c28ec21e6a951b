package app.map.binder;

import android.os.IInterface;

/**
 * Listener registered through MapDelegate.setOnMapCameraClickListener.
 */
public interface OnMapCameraClickListener extends IInterface
{
}
