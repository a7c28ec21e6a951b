/*
 * Drives the speed-test page from the home grid against a LocalSpeedTestServer that each test
 * instance starts, with system properties pointing the server list and the ping at it and the
 * active network reported as WiFi. Each test opens the page through openFromHomeGrid, waits for
 * the go button to appear once the server list has loaded, then clicks go and watches the view
 * model, the bound views and the toasts. The until helper alternates main-looper time with real
 * sleeps, so the transfer threads make progress while their results reach the views. The cases are
 * a full run, a server lost before or during a run, leaving mid-run, and pressing go without a
 * network.
 */
package com.valsaria.liuliang.module.speed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valsaria.liuliang.Screenshots
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import pk.farimarwat.speedtest.Ping
import pk.farimarwat.speedtest.Servers
import pk.farimarwat.speedtest.local.LocalSpeedTestServer
import servers.ServerState
import status.StatusState
import java.time.Duration

/** The speed test from the home grid's second entry, against the local server (no outside host). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class NetworkSpeedTest {
    /**
     * Port 0 lets the server take any free port, which is read back as server.port. JUnit builds a
     * new instance for each test, so each test gets its own server.
     */
    private val server = LocalSpeedTestServer(0).start()
    private val connectivity =
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Runs before each test, ahead of any page opening, so the page's first server-list load and
     * ping already go to the local server, and the network type reads as WiFi.
     */
    @Before
    fun useLocalServerOverWifi() {
        System.setProperty(Servers.SERVERS_URL_PROPERTY, server.serversUrl)
        System.setProperty(Ping.PING_HOST_PROPERTY, "127.0.0.1:${server.port}")
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    @After
    fun stopServer() {
        // runCatching keeps teardown from failing when the test has already stopped this server
        // itself.
        runCatching { server.stop() }
        // Clearing both properties keeps a later test from reaching a port that no longer serves.
        System.clearProperty(Servers.SERVERS_URL_PROPERTY)
        System.clearProperty(Ping.PING_HOST_PROPERTY)
    }

    /**
     * Grid position 1 is the second entry of the home grid.
     */
    private fun open() = openFromHomeGrid<NetworkSpeedFragment>(1).page

    /** The transfers run on threads of their own: let the main looper run until [done] holds. */
    private fun until(done: () -> Boolean) {
        // At most 1000 rounds: about 100 s of looper time and 10 s of real sleep before the wait
        // gives up.
        repeat(1000) {
            if (done()) return
            // Advancing the looper clock runs delayed main-thread posts, and the short real sleep
            // gives the worker threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * A figure parses as a double, so a value such as "12.5" counts while the placeholder "--"
     * does not.
     */
    private fun CharSequence.isFigure() = toString().toDoubleOrNull() != null

    /**
     * Stopping and starting the host before go checks that a restarted page still makes a single
     * run: the upload-start toast must appear exactly once.
     */
    @Test
    fun goMeasuresPingDownloadThenUploadOnceAfterThePageStopsAndStartsAgain() {
        val opened = openFromHomeGrid<NetworkSpeedFragment>(1)
        val page = opened.page
        val b = page.binding
        assertEquals("WIFI", b.tvNetType.text)
        until { b.btnGo.visibility == View.VISIBLE }
        opened.host.pause().stop().start().resume()

        b.btnGo.performClick()
        until { latestToast() == "测速完成" }
        // This reads every toast shown so far, not only the latest one, so a duplicated upload
        // start would raise the count above one.
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { it.view?.findViewById<TextView>(android.R.id.message)?.text.toString() }
        assertEquals(1, toasts.count { it == "开始测速上传速度" })
        assertTrue(b.tvDownload.text.toString().toDouble() > 0)
        assertTrue(b.tvUpload.text.toString().toDouble() > 0)
        assertTrue(b.tvMs.text.isFigure())
        // After a finished run the status falls back to Idle.
        assertEquals(StatusState.Idle, page.getViewModel().statusState.value)
        Screenshots.save(page.requireActivity(), "speed")
    }

    @Test
    fun stoppedServerHidesGoOrFailsTheUploadWithoutACompletedResult() {
        // Stopped before the page opens: no list, so go stays hidden and no figure shows.
        server.stop()
        // With no server answering, the server-list load ends in ServerState.Error.
        val idle = open()
        until { idle.getViewModel().speedState.value is ServerState.Error }
        // Idling delivers the error state to the views before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, idle.binding.btnGo.visibility)
        assertEquals("--", idle.binding.tvDownload.text)
        // Finishing the first page lets the next open start from the home screen again.
        idle.requireActivity().finish()

        // Stopped after the download: the upload fails and reads as an error, not as a result.
        val running = LocalSpeedTestServer(0).start()
        // Only the server-list property moves to the new server.
        System.setProperty(Servers.SERVERS_URL_PROPERTY, running.serversUrl)
        val page = open()
        val b = page.binding
        until { b.btnGo.visibility == View.VISIBLE }
        b.btnGo.performClick()
        // Stopping the server only after a download figure shows makes the failure land on the
        // upload.
        until { b.tvDownload.text.isFigure() }
        running.stop()
        // Waiting for either an error or completion ends the loop in both cases, so a wrong
        // outcome fails at the assertion below instead of timing out.
        until { page.getViewModel().statusState.value is StatusState.Error || latestToast() == "测速完成" }
        // Two more seconds of looper time let posts that are still pending after the failure run
        // before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val error = page.getViewModel().statusState.value
        assertTrue(error is StatusState.Error)
        assertTrue(!b.tvUpload.text.isFigure())
        // The toast shows the error's own message.
        assertEquals((error as StatusState.Error).message, latestToast())
    }

    @Test
    fun leavingCancelsTheRun() {
        val opened = openFromHomeGrid<NetworkSpeedFragment>(1)
        val b = opened.page.binding
        val vm = opened.page.getViewModel()
        until { b.btnGo.visibility == View.VISIBLE }
        b.btnGo.performClick()
        // The upload-start toast shows that the download has finished and the upload has been
        // asked for.
        until { latestToast() == "开始测速上传速度" }

        b.btnBack.performClick()
        // The view model is held in vm, so its fields can still be read after the host is
        // destroyed.
        opened.destroy()
        Thread.sleep(3000) // the upload would start on an IO thread 2 s after it is asked for
        // uploadTest stays null and the status stays Idle, so the delayed upload never started
        // once the page was gone.
        assertNull(vm.uploadTest)
        assertEquals(StatusState.Idle, vm.statusState.value)
    }

    @Test
    fun goWithoutNetworkOnlyToasts() {
        // An inactive default network makes the page show its no-network label and refuse to start
        // a run.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val page = open()
        assertEquals("无网络", page.binding.tvNetType.text)
        // Go still appears because the server list comes from localhost, which the inactive
        // network setting does not block.
        until { page.binding.btnGo.visibility == View.VISIBLE }

        page.binding.btnGo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("当前无网络", latestToast())
        // No download test is created and the download field keeps its placeholder.
        assertNull(page.getViewModel().downloadTest)
        assertEquals("--", page.binding.tvDownload.text)
    }
}
