/*
 * Robolectric tests of app start-up and the home screen on a fixed 360 by 720 dp screen with
 * native graphics. Before each test, usage-stats access is set to ignored for this app, and one
 * test switches it to allowed. startHome builds HomeTabActivity, optionally from the intent the
 * splash started, and idles the main looper so posted work has run before the views are checked.
 * The tests cover the splash hand-off, tab switching and its highlighting, and a recreate with the
 * data-board tab open and ads on. They also cover the links on the mine tab.
 */
package com.valsaria.liuliang

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import app.constants.AdConstants
import app.traffic.FakeNetworkStats
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.common.module.AhzySplashActivity
import com.valsaria.liuliang.module.home.HomeHeadTabFragment
import com.valsaria.liuliang.module.home.HomeTabActivity
import com.valsaria.liuliang.module.mine.MineFragment
import com.valsaria.liuliang.module.splash.SplashActivity
import com.valsaria.liuliang.module.square.SquareFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class AppStartTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A first start: usage access not granted yet, so the home page loads no statistics. */
    @Before
    fun withoutUsageAccess() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
    }

    private fun startHome(intent: Intent? = null): HomeTabActivity {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, intent).setup().get()
        idle()
        return home
    }

    @Test
    fun splashFinishesIntoTheHomeScreenOnItsHomeTab() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling for SPLASH_MILLIS lets the splash run its full delay. By then it has started the
        // home activity and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AhzySplashActivity.SPLASH_MILLIS))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeTabActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The home screen is started from the exact intent the splash sent. It is expected to show
        // three pages, with the first chosen and a HomeHeadTabFragment present.
        val home = startHome(next)
        val pager = home.requireViewById<ViewPager2>(R.id.vp_home)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeHeadTabFragment })
        Screenshots.save(home, "start")
    }

    @Test
    fun tabButtonsSwitchThePageAndHighlightOnlyTheChosenTab() {
        // Installed before the activity starts, because without it the system network-stats
        // service would be null.
        FakeNetworkStats.install()
        val home = startHome()
        val pager = home.requireViewById<ViewPager2>(R.id.vp_home)
        val blue = home.getColor(R.color.cor_5c8bff)
        val white = home.getColor(R.color.white)
        // label reads a tab's text colour, and icon reads the drawable resource its image was
        // created from; together they show which tab is chosen.
        fun label(id: Int) = home.requireViewById<TextView>(id).currentTextColor
        fun icon(id: Int) = shadowOf(home.requireViewById<AppCompatImageView>(id).drawable).createdFromResId

        home.requireViewById<View>(R.id.btn_data_board).performClick()
        idle()
        assertEquals(1, pager.currentItem)
        assertTrue(home.supportFragmentManager.fragments.any { it is SquareFragment })
        // After the data board is chosen, only its label is blue and only its icon is the selected
        // variant, while the home icon is back to the plain one.
        assertEquals(listOf(white, blue, white), listOf(label(R.id.rb_home), label(R.id.rb_data_board), label(R.id.rb_mine)))
        assertEquals(R.drawable.ic_tab_square_select, icon(R.id.iv_data_board))
        assertEquals(R.drawable.ic_tab_home, icon(R.id.iv_home))

        home.requireViewById<View>(R.id.btn_mine).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(white, white, blue), listOf(label(R.id.rb_home), label(R.id.rb_data_board), label(R.id.rb_mine)))
        assertEquals(R.drawable.ic_tab_mine_select, icon(R.id.iv_mine))
        assertEquals(R.drawable.ic_tab_square, icon(R.id.iv_data_board))

        // Going back to home makes the first page current again and moves the highlight back to
        // it.
        home.requireViewById<View>(R.id.btn_home).performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(listOf(blue, white, white), listOf(label(R.id.rb_home), label(R.id.rb_data_board), label(R.id.rb_mine)))
        assertEquals(R.drawable.ic_tab_home_select, icon(R.id.iv_home))
    }

    @Test
    fun afterRecreationTheDataBoardTabTimesTheShownPage() {
        FakeNetworkStats.install()
        val app = RuntimeEnvironment.getApplication()
        // Usage access is granted here, overriding the setting made before each test.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The TestScheduler makes timed work run only on advanceTimeBy. The error handler collects
        // errors RxJava could not deliver, so the test can assert there were none.
        val clock = TestScheduler()
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setErrorHandler { errors += it }
        // Ads are switched on for this test only. The finally block switches them off and resets
        // RxJava's hooks, so no other test sees either.
        AdOptionUtil.setAdEnabled("", true)
        try {
            val controller = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
            idle()
            controller.get().requireViewById<View>(R.id.btn_data_board).performClick()
            idle()
            // The data board is opened, the activity is recreated, and the tab is opened again.
            // After 500 ms of scheduler time, no error may have reached the handler.
            controller.recreate()
            idle()
            controller.get().requireViewById<View>(R.id.btn_data_board).performClick()
            idle()
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS)
            idle()
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            AdOptionUtil.setAdEnabled("", false)
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun mineTabShowsTheVersionAndOpensTheAgreementAndTheStorePage() {
        val home = startHome()
        home.requireViewById<View>(R.id.btn_mine).performClick()
        idle()
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val version = home.packageManager.getPackageInfo(home.packageName, 0).versionName
        // The version text is V followed by the installed versionName.
        assertEquals("V$version", mine.binding.tvVersion.text.toString())

        mine.binding.btnXieyi.performClick()
        val agreement = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, agreement.action)
        // btnXieyi opens a view intent on the xiaomi entry of AdConstants.channelLinks, and
        // btnYszc opens the same address.
        assertEquals(Uri.parse(AdConstants.channelLinks.getValue("xiaomi")), agreement.data)

        mine.binding.btnYszc.performClick()
        assertEquals(agreement.data, shadowOf(home).nextStartedActivity.data)

        mine.binding.btnUpdate.performClick()
        // btnUpdate opens the market details page for this app's own package.
        assertEquals(Uri.parse("market://details?id=${home.packageName}"), shadowOf(home).nextStartedActivity.data)
    }
}
