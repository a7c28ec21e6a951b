/*
 * Drives the flow-settings page opened from the home grid's first entry. It opens the page in a
 * host activity built from the intent that home started, types values through the page's edit
 * dialog, then saves or backs out and reads the stored byte counts from MMKV. A 100 MB day warning
 * is stored before each test, so that row is expected to keep 104,857,600 bytes unless it is
 * changed. The first test also reloads home and checks that its summary shows the saved values.
 */
package com.valsaria.liuliang.module.flowset

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.traffic.FakeNetworkStats
import com.ahzy.base.page.FragmentHostActivity
import com.tencent.mmkv.MMKV
import androidx.lifecycle.viewModelScope
import com.valsaria.liuliang.Screenshots
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import com.valsaria.liuliang.module.dialog.EditDialog
import com.valsaria.liuliang.module.home.HomeHeadTabFragment
import com.valsaria.liuliang.module.home.HomeTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class FlowSetPageTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: ActivityController<HomeTabActivity>
    /**
     * One gigabyte: 1,073,741,824 bytes.
     */
    private val gb = 1L shl 30

    @Before
    fun startHome() {
        FakeNetworkStats.install()
        // Grants usage-stats access for this app's uid, so home does not stop at the usage-access
        // dialog.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // 100L shl 20 is 104,857,600 bytes, shown as 100.00 MB in the second row.
        MMKV.defaultMMKV()!!.encode("traffic_warning_day_byte", 100L shl 20)
        home = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun homePage() =
        home.get().supportFragmentManager.fragments.filterIsInstance<HomeHeadTabFragment>().single()

    /** Taps the grid's first entry and opens the page it starts. */
    private fun openFlowSet(): FlowSetFragment {
        homePage().binding.rvSet.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records a started intent instead of launching it, so the test builds the
        // host activity from that intent itself.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(home.get()).nextStartedActivity)
            .setup().get()
        idle()
        return host.supportFragmentManager.fragments.single() as FlowSetFragment
    }

    private fun FlowSetFragment.dialog() = childFragmentManager.fragments.filterIsInstance<EditDialog>().singleOrNull()

    /** Taps [row], types [input] into the dialog and taps its confirm button. */
    private fun FlowSetFragment.enter(row: View, input: String, confirm: Boolean = true) {
        row.performClick()
        idle()
        val dialog = dialog()!!
        dialog.binding.etContent.setText(input)
        // The dialog root's third child holds the buttons: index 0 cancels and index 1 confirms.
        val buttons = (dialog.binding.root as ViewGroup).getChildAt(2) as ViewGroup
        buttons.getChildAt(if (confirm) 1 else 0).performClick()
        idle()
    }

    private fun FlowSetFragment.rows() = with(binding) { listOf(tvEd, tvYjEveryday, tvYjMonth, tvYjYear) }
        .map(TextView::getText).map(CharSequence::toString)

    /**
     * A missing key reads as 0.
     */
    private fun saved(key: String) = MMKV.defaultMMKV()!!.decodeLong("traffic_${key}_byte", 0)

    @Test
    fun enteredPlanIsSavedInBytesAndShownOnReopenAndOnTheHomeSummary() {
        val page = openFlowSet()
        assertEquals(listOf("0 B", "100.00 MB", "0 B", "0 B"), page.rows())
        page.enter(page.binding.btnEd, "2.5")
        page.enter(page.binding.btnYjMonth, "1")
        // Before saving, the entered rows show the typed text as it is, not a formatted size.
        assertEquals(listOf("2.5", "100.00 MB", "1", "0 B"), page.rows())
        page.binding.btnSave.performClick()
        assertTrue(page.requireActivity().isFinishing)
        // 2.5 GB is gb * 5 / 2 = 2,684,354,560 bytes, and rows that were not entered keep their
        // stored value.
        assertEquals(listOf(gb * 5 / 2, 100L shl 20, gb, 0L), listOf("residue", "warning_day", "warning_month", "warning_year").map(::saved))

        val again = openFlowSet()
        Screenshots.save(again.requireActivity(), "flowset")
        assertEquals(listOf("2.50 GB", "100.00 MB", "1.00 GB", "0 B"), again.rows())
        home.pause().resume()
        // Waits for the coroutines launched in the view model's scope, then idles the main looper
        // so their results reach the views.
        runBlocking { homePage().getViewModel().viewModelScope.coroutineContext.job.children.toList().joinAll() }
        idle()
        with(homePage().binding) {
            assertEquals("总流量2.50 GB", tvTotalTraffic.text.toString())
            // tvYj on the home summary shows the saved month warning.
            assertEquals("1.00 GB", tvYj.text.toString())
        }
    }

    @Test
    fun emptyOrNonNumericConfirmToastsAndChangesNothingAndCancelClosesTheDialog() {
        val page = openFlowSet()
        page.enter(page.binding.btnYjEveryday, "")
        page.enter(page.binding.btnEd, ".")
        // Each of the two rejected inputs raises one toast.
        assertEquals(2, shadowOf(app).shownToasts.size)
        assertEquals(listOf("0 B", "100.00 MB", "0 B", "0 B"), page.rows())
        page.enter(page.binding.btnYjYear, "3", confirm = false)
        assertEquals(null, page.dialog())
        assertEquals("0 B", page.rows()[3])
        page.binding.btnSave.performClick()
        // Saving after the rejected and cancelled entries writes back only the preset values.
        assertEquals(listOf(0L, 100L shl 20, 0L, 0L), listOf("residue", "warning_day", "warning_month", "warning_year").map(::saved))
    }

    @Test
    fun rowsNotEnteredKeepTheirSavedValueAndBackLeavesWithoutSaving() {
        val page = openFlowSet()
        page.enter(page.binding.btnYjYear, "20")
        page.binding.btnBack.performClick()
        assertTrue(page.requireActivity().isFinishing)
        // Backing out finishes the page without storing the typed year warning.
        assertEquals(0L, saved("warning_year"))

        val again = openFlowSet()
        again.enter(again.binding.btnYjYear, "20")
        again.binding.btnSave.performClick()
        // 20 * gb is 21,474,836,480 bytes, stored as a Long.
        assertEquals(listOf(0L, 100L shl 20, 0L, 20 * gb), listOf("residue", "warning_day", "warning_month", "warning_year").map(::saved))
    }
}
