package mapsbase;

import android.os.IInterface;

/**
 * Handle to a map's overlay manager; only its binder is used here.
 */
public interface OverlayManagerDelegate extends IInterface
{
}
