package app.traffic

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.valsaria.liuliang.bean.TrafficInfo

/**
 * Lists the installed apps that can use the network, for the per-app traffic lists.
 */
class InstalledAppsLoader(private val context: Context) {

    /**
     * Apps requesting the INTERNET permission, with uid, name, package and icon; traffic is counted
     * per uid, so apps sharing a uid are listed once.
     */
    fun getInternetApps(): List<TrafficInfo>? {
        val packageManager = context.packageManager
        // GET_PERMISSIONS fills requestedPermissions, and without it every package is filtered
        // out. Packages without applicationInfo are dropped. distinctBy keeps the first package
        // seen for each uid.
        return packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            .filter { it.requestedPermissions?.contains(Manifest.permission.INTERNET) == true }
            .mapNotNull { pkg ->
                pkg.applicationInfo?.let { app ->
                    TrafficInfo(
                        icon = app.loadIcon(packageManager),
                        appname = app.loadLabel(packageManager).toString(),
                        packname = pkg.packageName,
                        uid = app.uid.toLong()
                    )
                }
            }
            .distinctBy { it.uid }
    }
}
