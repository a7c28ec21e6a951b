package mapsbase;

import android.os.IInterface;

/**
 * Handle to a map's circle; only its binder is used here.
 */
public interface CircleDelegate extends IInterface
{
}
