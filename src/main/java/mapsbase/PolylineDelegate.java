package mapsbase;

import android.os.IInterface;

/**
 * Handle to a map's polyline; only its binder is used here.
 */
public interface PolylineDelegate extends IInterface
{
}
