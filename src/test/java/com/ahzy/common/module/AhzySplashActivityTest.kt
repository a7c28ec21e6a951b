package com.ahzy.common.module

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.ahzy.base.util.IntentStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AhzySplashActivityTest {

    class Next : Activity()

    /** Shaped like the app's SplashActivity. */
    class Splash : AhzySplashActivity() {
        override fun getLayoutId() = android.R.layout.simple_list_item_1

        override fun getAdUnitId() = ""

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            handleLaunch()
        }

        override fun onSplashFinished() {
            if (!handleLaunch()) {
                IntentStarter.create(this).flags(FLAGS).startActivity(Next::class.java)
            }
            finish()
        }
    }

    private fun passSplashTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AhzySplashActivity.SPLASH_MILLIS))
    }

    @Test
    fun splashShowsItsLayoutThenFinishesIntoTheNextActivity() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertNotNull(splash.findViewById<View>(android.R.id.text1))
        assertNull(shadowOf(splash).nextStartedActivity)

        passSplashTime()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Next::class.java.name, next.component!!.className)
        assertEquals(FLAGS, next.flags and FLAGS)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpenedOverARunningTaskFinishesWithoutStartingAnything() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(Splash::class.java, launch)
        shadowOf(controller.get()).setIsTaskRoot(false)
        val splash = controller.setup().get()

        passSplashTime()

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    companion object {
        const val FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}
