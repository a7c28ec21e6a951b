package mapsbase;

import android.os.IInterface;

/**
 * Handle to a map's ground overlay; only its binder is used here.
 */
public interface GroundOverlayDelegate extends IInterface
{
}
