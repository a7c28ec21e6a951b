/*
 * Stubs and proxies call these static helpers on both sides, so each value is read back in the
 * layout it was written.
 */
package mapsbase;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel encodings shared by stubs and proxies: a parcelable is preceded by a presence flag,
 * booleans travel as ints.
 */
public final class ParcelHelper
{
    private ParcelHelper()
    {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator)
    {
        // Flag 0 means null; otherwise the creator reads the value's fields that follow the flag.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value)
    {
        if(value == null)
        {
            parcel.writeInt(0);
        }
        else
        {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value)
    {
        // A null interface travels as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean readBoolean(Parcel parcel)
    {
        // Any nonzero int counts as true.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value)
    {
        parcel.writeInt(value ? 1 : 0);
    }
}
