package com.valsaria.liuliang.module.times

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.page.FragmentHostActivity
import com.valsaria.liuliang.R
import com.valsaria.liuliang.module.base.MYBaseFragment
import com.valsaria.liuliang.module.home.HomeHeadTabFragment
import com.valsaria.liuliang.module.home.HomeTabActivity
import date.util.DateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shadow data and the app's own start for the statistics screens' tests. */
object UsePages {
    val app = RuntimeEnvironment.getApplication()!!

    /**
     * The app's own uid and package are what the usage-access check reads.
     */
    fun usageAccess(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
    )

    /** An installed app that may use the network, with its label and icon. */
    fun install(pkg: String, label: String, uid: Int) = shadowOf(app.packageManager).run {
        installPackage(PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            // The uid ties the app to traffic recorded under that uid, such as the 10001 used in
            // the WiFi test.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.uid = uid }
        })
        setApplicationIcon(pkg, ColorDrawable(0xFF3450FC.toInt()))
    }

    /** [pkg] in front from [from] for [millis]. */
    fun use(pkg: String, from: Long, millis: Long) =
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).run {
            // A use is a resume and a pause event pair; the launch counts in the tests are one per
            // pair.
            addEvent(pkg, from, ACTIVITY_RESUMED)
            addEvent(pkg, from + millis, ACTIVITY_PAUSED)
        }

    const val MINUTE = 60_000L
    const val HOUR = 60 * MINUTE

    /**
     * Seven alternating uses of com.a and com.b today, before now, a tenth of the time since midnight
     * apart (at most 10 minutes, so they reach into the second hour), each half as long; their starts.
     */
    fun useToday(): List<Long> {
        val today = DateUtils.getTodayStartMillis()
        // For example, at 00:30 the step is 3 minutes; from 01:40 on it is 10. The last use ends
        // 6.5 steps in, at most 65% of the time since midnight, so it lies before now.
        val step = minOf(10 * MINUTE, (System.currentTimeMillis() - today) / 10)
        // Even i is com.a (4 uses) and odd i is com.b (3).
        return (0 until 7).map { i -> (today + i * step).also { use(if (i % 2 == 0) "com.a" else "com.b", it, step / 2) } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Walks child fragment managers recursively, each parent before its children, so nested pages
     * are found.
     */
    fun pages(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + pages(it.childFragmentManager.fragments) }

    /** Waits for the pages' view-model loads (IO threads) and delivers their results. */
    fun settle(activity: FragmentActivity) {
        // Each round delivers queued main-looper work, then joins the jobs launched so far in each
        // page's viewModelScope. Loads started while delivering are caught by a later round.
        repeat(3) {
            idle()
            runBlocking {
                // Blocks the test thread until the IO loads end; their results are then waiting on
                // the main looper.
                pages(activity.supportFragmentManager.fragments).filterIsInstance<MYBaseFragment<*, *>>().forEach { page ->
                    page.getViewModel().viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() }
                }
            }
        }
        // Delivers what the last join finished.
        idle()
    }

    /**
     * Fails unless exactly one fragment of type T is anywhere in the tree.
     */
    inline fun <reified T : Fragment> page(activity: FragmentActivity): T =
        pages(activity.supportFragmentManager.fragments).filterIsInstance<T>().single()

    fun startHome(): HomeTabActivity =
        Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { settle(it) }

    /** Taps entry [position] of the home grid and opens the page it starts. */
    fun openGridEntry(position: Int): FragmentActivity {
        val home = startHome()
        page<HomeHeadTabFragment>(home).binding.rvSet.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get().also { settle(it) }
    }

    /** Each row of an app list as "name value". */
    fun rows(list: RecyclerView) = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        // A missing view reads as empty, so a row shows either times or duration after the name.
        fun text(id: Int) = row.findViewById<TextView>(id)?.text ?: ""
        "${text(R.id.tv_name)} ${text(R.id.tv_times)}${text(R.id.tv_duration)}"
    }
}
