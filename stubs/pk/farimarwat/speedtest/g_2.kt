// Stand-in for the speed-test library's TestUploader (name as the app calls it): times parallel HTTP uploads of random data to the server's upload.php.
package pk.farimarwat.speedtest

import kotlin.math.min
import kotlin.random.Random

class g_2 private constructor(url: String, timeout: Int, threads: Int, listener: TestListener?) :
    SpeedTest(url, timeout, threads, listener) {

    /** Builder; [url] is the server's upload.php address. */
    class a_2(url: String) : SpeedTestBuilder<c_2, g_2>(url, ::g_2)

    /** TestUploadListener */
    interface c_2 : TestListener

    override fun transfer(count: (Int) -> Unit) {
        val connection = open(url)
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES)
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            val chunk = Random.nextBytes(CHUNK_BYTES)
            connection.outputStream.use { output ->
                var left = UPLOAD_BYTES
                while (left > 0) {
                    val n = min(left, CHUNK_BYTES)
                    output.write(chunk, 0, n)
                    count(n)
                    left -= n
                }
            }
            connection.checkOk()
        } finally {
            connection.disconnect()
        }
    }

    /** start */
    fun I() = begin()

    /** stop */
    fun J() = end()

    /** removeListener */
    fun y() {
        listener = null
    }

    private companion object {
        /** Bytes each connection uploads. */
        const val UPLOAD_BYTES = 4 * 1024 * 1024
        const val CHUNK_BYTES = 64 * 1024
    }
}
