/*
 * Binder-side base class for marker drag listeners. Codes 1, 2 and 3 map to drag start, drag and
 * drag end, and each is given the marker resolved from the incoming binder through
 * MarkerDelegateStub.asInterface.
 */
package app.map.binder;

import android.os.Parcel;
import android.os.RemoteException;

import mapsbase.BinderStub;
import mapsbase.MarkerDelegateStub;

public abstract class OnMarkerDragListenerStub extends BinderStub implements OnMarkerDragListener
{
    public OnMarkerDragListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Each known case breaks out to the shared reply write below, while the default returns
        // false before any reply is written.
        switch(code)
        {
            case 1:
                onMarkerDragStart(MarkerDelegateStub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onMarkerDrag(MarkerDelegateStub.asInterface(data.readStrongBinder()));
                break;
            case 3:
                onMarkerDragEnd(MarkerDelegateStub.asInterface(data.readStrongBinder()));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
