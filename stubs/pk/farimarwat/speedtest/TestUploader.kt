// Stand-in for the speed-test library's TestUploader: times parallel HTTP uploads of random data to the server's upload.php.
package pk.farimarwat.speedtest

import kotlin.math.min
import kotlin.random.Random

class TestUploader private constructor(url: String, timeout: Int, threads: Int, listener: TestListener?) :
    SpeedTest(url, timeout, threads, listener) {

    /** [url] is the server's upload.php address. */
    class Builder(url: String) : SpeedTestBuilder<TestUploadListener, TestUploader>(url, ::TestUploader)

    interface TestUploadListener : TestListener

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

    private companion object {
        /** Bytes each connection uploads. */
        const val UPLOAD_BYTES = 4 * 1024 * 1024
        const val CHUNK_BYTES = 64 * 1024
    }
}
