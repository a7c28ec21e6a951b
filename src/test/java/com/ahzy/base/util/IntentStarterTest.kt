package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.page.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntentStarterTest {

    class Page : Fragment()

    class Caller : Fragment() {
        var answeredRequestCode: Int? = null

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            answeredRequestCode = requestCode
        }
    }

    @Test
    fun fragmentPageOpensInItsHostActivityAndAnswersToItsRequestCode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Caller()
        activity.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()

        IntentStarter.create(caller).requestCode(1104).startFragment(Page::class.java)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FragmentHostActivity::class.java.name, started.intent.component!!.className)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, started.intent).setup().get()
        assertTrue(host.supportFragmentManager.findFragmentById(android.R.id.content) is Page)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(1104, caller.answeredRequestCode)
    }
}
