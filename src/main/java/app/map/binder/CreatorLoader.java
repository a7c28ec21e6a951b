package app.map.binder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;

/**
 * Gets the maps creator from the Play-services host: the host's package context loads its creator
 * class, whose instance is the creator's binder.
 */
public final class CreatorLoader
{
    public static final String HOST_PACKAGE = "com.google.android.gms";
    public static final String CREATOR_CLASS = "com.google.android.gms.maps.internal.CreatorImpl";
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICreator";

    private CreatorLoader()
    {
    }

    /**
     * The renderer is a preference only; the creator picks its own.
     *
     * @throws GooglePlayServicesNotAvailableException when the host is not installed
     *         (SERVICE_MISSING) or offers no creator this code can call in-process (SERVICE_INVALID)
     */
    public static CreatorDelegate load(Context context, @Nullable MapsInitializer.Renderer renderer) throws GooglePlayServicesNotAvailableException
    {
        Context host;
        try
        {
            // CONTEXT_INCLUDE_CODE gives the host's class loader, which is needed to load
            // CREATOR_CLASS. CONTEXT_IGNORE_SECURITY lets that code load even where the platform
            // would otherwise refuse.
            host = context.createPackageContext(HOST_PACKAGE, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        }
        catch(PackageManager.NameNotFoundException e)
        {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
        IInterface creator;
        try
        {
            // The creator class needs a no-argument constructor and must be an IBinder; otherwise
            // the reflection error or ClassCastException becomes SERVICE_INVALID.
            IBinder binder = (IBinder) host.getClassLoader().loadClass(CREATOR_CLASS).getDeclaredConstructor().newInstance();
            // Yields an object only for an in-process binder registered under DESCRIPTOR;
            // otherwise null.
            creator = binder.queryLocalInterface(DESCRIPTOR);
        }
        catch(ReflectiveOperationException | ClassCastException e)
        {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_INVALID);
        }
        // Null and non-CreatorDelegate results both end here.
        if(!(creator instanceof CreatorDelegate))
        {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_INVALID);
        }
        return (CreatorDelegate) creator;
    }
}
