/*
 * Runs UploadRepository's three upload methods against a LocalUploadServer that keeps what it
 * receives. It checks the stored bytes, and it checks that a token signed with the wrong secret
 * key is refused. The server starts once for the whole class, and its URL goes into the
 * UploadRepository.BASE_URL_SETTING system property before the first upload. stopServer closes it
 * and clears the property after all tests.
 */
package app.util

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uploadserver.LocalUploadServer

@RunWith(RobolectricTestRunner::class)
class UploadRepositoryTest {
    companion object {
        // One stand-in for the class: UploadRepository builds its upload manager once.
        private var server: LocalUploadServer? = null

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.close()
            System.clearProperty(UploadRepository.BASE_URL_SETTING)
        }
    }

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var stand: LocalUploadServer

    @Before
    fun pointAtStandIn() {
        // Keep the SDK from recording (and later sending) upload statistics.
        com.qiniu.android.collect.Config.isRecord = false
        // Only the first test creates the server and sets the property; later tests reuse both.
        stand = server ?: LocalUploadServer("test-ak", "test-sk").also {
            server = it
            System.setProperty(UploadRepository.BASE_URL_SETTING, it.url())
        }
    }

    private fun token(secretKey: String) =
        LocalUploadServer.uploadToken("test-ak", secretKey, "bucket", System.currentTimeMillis() / 1000 + 3600)

    @Test
    fun uploadsTwoFilesAndBytes() = runBlocking {
        val first = folder.newFile("first.txt").apply { writeText("流量 first file") }
        // 3000 bytes that cycle through every byte value, so the content is binary rather than
        // text.
        val second = folder.newFile("second.bin").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        val bytes = byteArrayOf(7, 0, -1, 42)

        assertTrue(UploadRepository.uploadFile(token("test-sk"), first, "a/first"))
        assertTrue(UploadRepository.uploadFilePath(token("test-sk"), second.path, "b/second"))
        assertTrue(UploadRepository.uploadBytes(token("test-sk"), bytes, "c/bytes"))

        assertArrayEquals(first.readBytes(), stand.stored("a/first"))
        assertArrayEquals(second.readBytes(), stand.stored("b/second"))
        assertArrayEquals(bytes, stand.stored("c/bytes"))
    }

    @Test
    fun refusedTokenGivesFalse() = runBlocking {
        // A token signed with wrong-sk is refused: the call returns false rather than throwing,
        // and nothing is stored under the key.
        assertFalse(UploadRepository.uploadBytes(token("wrong-sk"), byteArrayOf(1, 2), "refused"))
        assertNull(stand.stored("refused"))
    }
}
