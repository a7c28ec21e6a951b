// Stand-in for the speed-test library's TestDownloader: times parallel HTTP downloads of the server's test file.
package pk.farimarwat.speedtest

class TestDownloader private constructor(url: String, timeout: Int, threads: Int, listener: TestListener?) :
    SpeedTest(url, timeout, threads, listener) {

    /** [url] is the server's folder, ending in "/". */
    class Builder(url: String) : SpeedTestBuilder<TestDownloadListener, TestDownloader>(url, ::TestDownloader)

    interface TestDownloadListener : TestListener

    override fun transfer(count: (Int) -> Unit) {
        val connection = open(url + DOWNLOAD_FILE)
        try {
            connection.checkOk()
            connection.inputStream.use { input ->
                val buffer = ByteArray(16 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    count(n)
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /** The test file every server holds beside its upload.php. */
        const val DOWNLOAD_FILE = "random4000x4000.jpg"
    }
}
