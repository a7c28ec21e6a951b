// Stand-in for the speed-test library's TestDownloader (name as the app calls it): times parallel HTTP downloads of the server's test file.
package pk.farimarwat.speedtest

class f_2 private constructor(url: String, timeout: Int, threads: Int, listener: TestListener?) :
    SpeedTest(url, timeout, threads, listener) {

    /** Builder; [url] is the server's folder, ending in "/". */
    class a_2(url: String) : SpeedTestBuilder<c_2, f_2>(url, ::f_2)

    /** TestDownloadListener */
    interface c_2 : TestListener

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

    /** start */
    fun F() = begin()

    /** stop */
    fun G() = end()

    /** removeListener */
    fun C() {
        listener = null
    }

    companion object {
        /** The test file every server holds beside its upload.php. */
        const val DOWNLOAD_FILE = "random4000x4000.jpg"
    }
}
