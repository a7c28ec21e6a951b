package com.valsaria.liuliang.module.speed

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.page.FragmentHostActivity
import com.valsaria.liuliang.R
import com.valsaria.liuliang.module.home.HomeTabActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** A page opened from the home grid, as a user opens it: its host activity and the page itself. */
class GridPage<F : Fragment>(val host: ActivityController<FragmentHostActivity>) {
    /**
     * Fails unless the host holds exactly one fragment, so a page that adds a second fragment
     * breaks every caller.
     */
    @Suppress("UNCHECKED_CAST")
    val page: F get() = host.get().supportFragmentManager.fragments.single() as F

    /** The system's part of leaving: the finished host is stopped and destroyed. */
    fun destroy() = host.pause().stop().destroy()
}

/** Starts the home screen (no usage access, so it loads no statistics), taps grid entry [position] and opens the page it starts. */
fun <F : Fragment> openFromHomeGrid(position: Int): GridPage<F> {
    val app = RuntimeEnvironment.getApplication()
    // With the usage-stats app op ignored, the home screen has no usage access, so no faked
    // statistics are needed before it opens.
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
    val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
    // Runs the posted work that binds the grid; findViewHolderForAdapterPosition returns null for
    // rows not yet bound.
    shadowOf(Looper.getMainLooper()).idle()
    home.requireViewById<RecyclerView>(R.id.rv_set).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    // nextStartedActivity is taken off the queue, so each tap's intent can be read once.
    val started = checkNotNull(shadowOf(home).nextStartedActivity) { "grid entry $position opened no page" }
    // The host is built from the started intent itself, keeping whatever extras the grid put in
    // it.
    val host = Robolectric.buildActivity(FragmentHostActivity::class.java, started).setup()
    // Runs the page's posted start-up work before the test reads its views.
    shadowOf(Looper.getMainLooper()).idle()
    return GridPage(host)
}

/** The text of the latest toast: ToastUtils shows it in the message view of a toast of its own. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
