// Local stand-in for the speed-test servers: the server list, a download file and upload.php on loopback (JDK HttpServer).
package pk.farimarwat.speedtest.local

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import kotlin.random.Random
import pk.farimarwat.speedtest.TestDownloader

/**
 * Serves under http://127.0.0.1:[port]/speedtest/: "servers" (the list, naming this server),
 * the download file and "upload.php" (reads the posted body, answers its size). Port 8089 is
 * the replacement's default list address; with another port (0 picks a free one) set the system
 * property speedtest.servers.url to [serversUrl].
 */
class LocalSpeedTestServer(port: Int = 8089) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val executor = Executors.newFixedThreadPool(8)
    private val file = Random.nextBytes(4 * 1024 * 1024)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/speedtest/"
    val serversUrl: String get() = "${baseUrl}servers"

    init {
        server.executor = executor
        server.createContext("/speedtest/servers") { send(it, serversJson().toByteArray()) }
        server.createContext("/speedtest/${TestDownloader.DOWNLOAD_FILE}") { send(it, file) }
        server.createContext("/speedtest/upload.php") { exchange ->
            var size = 0L
            exchange.requestBody.use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    size += n
                }
            }
            send(exchange, "size=$size".toByteArray())
        }
    }

    fun start() = apply { server.start() }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun serversJson() = """{"provider":{"isp":"loopback","providername":"LocalSpeedTestServer","lat":"0","lon":"0"},""" +
        """"servers":[{"url":"${baseUrl}upload.php","lat":"0","lon":"0","name":"Local","sponsor":"LocalSpeedTestServer"}]}"""

    private fun send(exchange: HttpExchange, body: ByteArray) {
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
