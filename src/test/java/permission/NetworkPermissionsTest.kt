/*
 * Checks NetworkPermissions against shadowed platform state. Usage access follows the
 * GET_USAGE_STATS app op for this app, and the SIM check follows TelephonyManager's SIM state. A
 * null context makes both checks false.
 */
package permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.telephony.TelephonyManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkPermissionsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The mode is set for this process's uid and this app's package, the pair the usage-access
     * check looks up.
     */
    private fun setUsageMode(mode: Int) = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    @Test
    fun usageAccessFollowsTheAppOp() {
        setUsageMode(AppOpsManager.MODE_ALLOWED)
        assertTrue(NetworkPermissions.hasPermission(app))
        // A null context reads as no access even while the op is allowed.
        assertFalse(NetworkPermissions.hasPermission(null))

        setUsageMode(AppOpsManager.MODE_IGNORED)
        assertFalse(NetworkPermissions.hasPermission(app))

        // The default mode defers to the permission.
        setUsageMode(AppOpsManager.MODE_DEFAULT)
        // With the default mode, denying and then granting the permission flips the result each
        // way.
        shadowOf(app).denyPermissions(Manifest.permission.PACKAGE_USAGE_STATS)
        assertFalse(NetworkPermissions.hasPermission(app))
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS)
        assertTrue(NetworkPermissions.hasPermission(app))
    }

    @Test
    fun simCardMustBeReady() {
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // A ready SIM counts as present. An absent SIM or a null context does not.
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        assertTrue(NetworkPermissions.hasSimCard(app))
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertFalse(NetworkPermissions.hasSimCard(app))
        assertFalse(NetworkPermissions.hasSimCard(null))
    }
}
