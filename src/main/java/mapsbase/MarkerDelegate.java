package mapsbase;

import android.os.IInterface;

/**
 * Handle to a map marker as it crosses the binder; listeners receive it for marker events.
 */
public interface MarkerDelegate extends IInterface
{
}
