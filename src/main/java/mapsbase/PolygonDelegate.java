package mapsbase;

import android.os.IInterface;

/**
 * Handle to a map's polygon; only its binder is used here.
 */
public interface PolygonDelegate extends IInterface
{
}
