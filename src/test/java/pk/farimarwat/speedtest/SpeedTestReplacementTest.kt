package pk.farimarwat.speedtest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pk.farimarwat.speedtest.local.LocalSpeedTestServer
import pk.farimarwat.speedtest.models.ServersResponse
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpeedTestReplacementTest {
    private lateinit var server: LocalSpeedTestServer

    /** Records the calls a test makes, as the view model's listeners receive them. */
    private class Recorder : f_2.c_2, g_2.c_2 {
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val done = CountDownLatch(1)
        var dataKb = -1
        var speed = 0.0

        override fun a(finalprogress: Double, datausedinkb: Int, elapsedTimeMillis: Double) {
            speed = finalprogress
            dataKb = datausedinkb
            events += "finish"
            done.countDown()
        }

        override fun b(progress: Double, elapsedTimeMillis: Double) {
            events += "progress"
        }

        override fun onError(msg: String) {
            events += "error"
            done.countDown()
        }

        override fun onStart() {
            events += "start"
        }

        fun await(): List<String> {
            assertTrue(done.await(20, TimeUnit.SECONDS))
            return events.toList()
        }
    }

    private fun listServers(): Pair<ServersResponse?, String?> {
        var result: Pair<ServersResponse?, String?> = null to null
        e_2.a_2().c("premium").a().g(object : e_2.c_2 {
            override fun a() {}
            override fun b(response: ServersResponse) { result = response to null }
            override fun onError(error: String) { result = null to error }
        })
        return result
    }

    @Before
    fun setUp() {
        server = LocalSpeedTestServer(0, 1024 * 1024).start()
        System.setProperty(e_2.SERVERS_URL_PROPERTY, server.serversUrl)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(e_2.SERVERS_URL_PROPERTY)
    }

    @Test
    fun listThenDownloadThenUpload_measureAgainstTheListedServer() {
        val servers = listServers().first!!.servers!!
        // The app keeps the server's folder: its upload.php address without the last segment.
        val uploadUrl = servers.first().url!!
        val folder = uploadUrl.removeSuffix("upload.php")
        assertEquals(server.baseUrl, folder)

        val download = Recorder()
        f_2.a_2(folder).a(download).h(10).g(2).b().F()
        val downloadEvents = download.await()
        assertEquals("start", downloadEvents.first())
        assertEquals("finish", downloadEvents.last())
        assertTrue(downloadEvents.contains("progress"))
        assertEquals(2 * 1024, download.dataKb)
        assertTrue(download.speed > 0)

        val upload = Recorder()
        g_2.a_2(uploadUrl).a(upload).h(10).g(1).b().I()
        val uploadEvents = upload.await()
        assertEquals(listOf("start", "progress"), uploadEvents.take(2))
        assertEquals("finish", uploadEvents.last())
        assertEquals(4 * 1024, upload.dataKb)
    }

    @Test
    fun unreachableServer_givesOnError() {
        val folder = server.baseUrl
        server.stop()

        assertTrue(listServers().second != null)
        val download = Recorder()
        f_2.a_2(folder).a(download).h(5).g(2).b().F()
        assertEquals(listOf("start", "error"), download.await())
        val upload = Recorder()
        g_2.a_2(folder + "upload.php").a(upload).h(5).g(1).b().I()
        assertEquals(listOf("start", "error"), upload.await())
    }

    @Test
    fun ping_reportsEachRoundTripThenAverageAndJitter() {
        System.setProperty(d_2.PING_HOST_PROPERTY, "127.0.0.1:${server.port}")
        val events = Collections.synchronizedList(mutableListOf<String>())
        val done = CountDownLatch(1)
        try {
            d_2.a_2("www.example.com").f(object : d_2.c_2 {
                override fun a() { events += "start" }
                override fun b(jitter: Int) { events += "jitter"; done.countDown() }
                override fun c(instantRtt: Double) { events += "rtt" }
                override fun d(avgRtt: Double) { events += "avg" }
                override fun onError(error: String) { events += "error"; done.countDown() }
            }).a().k()
            assertTrue(done.await(20, TimeUnit.SECONDS))
        } finally {
            System.clearProperty(d_2.PING_HOST_PROPERTY)
        }
        assertEquals(listOf("start", "rtt", "rtt", "rtt", "rtt", "avg", "jitter"), events.toList())
    }
}
