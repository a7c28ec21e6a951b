package permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager

/**
 * The checks the statistics need: usage access (without it the system gives no traffic or usage
 * data), the settings page that grants it, and a ready SIM card.
 */
object NetworkPermissions {

    /** Whether this app holds usage access; false for a null context. */
    @JvmStatic
    fun hasPermission(context: Context?): Boolean {
        if (context == null) return false
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, unsafeCheckOpNoThrow takes the place of checkOpNoThrow. Both
            // return a mode instead of throwing.
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        // The default mode leaves the decision to the permission itself.
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            // Usage access is granted in settings, so the manifest permission is consulted only
            // while the app op is still at its default.
            context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            // Any other mode, such as ignored or errored, means no access.
            mode == AppOpsManager.MODE_ALLOWED
        }
    }

    /** Opens the system page where the user grants usage access. */
    @JvmStatic
    fun openUsageAccessSettings(context: Context) {
        // The intent has no new-task flag, so the context has to be an activity.
        context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    /** Whether a SIM card is inserted and ready; false for a null context. */
    @JvmStatic
    fun hasSimCard(context: Context?): Boolean {
        // A null context or a missing telephony service gives false.
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return false
        // An absent, locked or not-yet-ready SIM counts as no SIM.
        return telephony.simState == TelephonyManager.SIM_STATE_READY
    }
}
