package app.map.binder;

import android.os.IInterface;

/**
 * Callback a location source is handed on activation, to report new locations.
 */
public interface ActivateCallback extends IInterface
{
}
