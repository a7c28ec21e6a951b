package mapsbase;

import android.os.IInterface;

/**
 * Handle to a map's tile overlay; only its binder is used here.
 */
public interface TileOverlayDelegate extends IInterface
{
}
