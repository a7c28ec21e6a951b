/*
 * Checks the TLS helpers. createHostnameVerifier with no arguments accepts only ApiConfig.host,
 * and with arguments it accepts exactly those names, compared case-sensitively.
 * createDefaultTrustManager and createDefaultHostnameVerifier are expected to follow the
 * platform's own trust store and default verifier.
 */
package app.net

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

class SslUtilsTest {
    @Test
    fun hostnameVerifierAcceptsExactlyTheListedHosts() {
        val default = createHostnameVerifier()
        assertTrue(default.verify(ApiConfig.host, null))
        assertFalse(default.verify("other.example", null))
        // A null host is refused rather than throwing.
        assertFalse(default.verify(null, null))

        val listed = createHostnameVerifier("a.example", "b.example")
        assertTrue(listed.verify("b.example", null))
        assertFalse(listed.verify("B.example", null))
        assertFalse(listed.verify(ApiConfig.host, null))
    }

    @Test
    fun trustManagerAndVerifierKeepThePlatformDefaults() {
        // A trust-all manager would name no issuers; the platform store names its roots.
        assertTrue(createDefaultTrustManager().acceptedIssuers.isNotEmpty())
        // createSslSocketFactory only has to build without throwing.
        createSslSocketFactory()

        val saved = HttpsURLConnection.getDefaultHostnameVerifier()
        // A verifier that passes only ok.example shows whether createDefaultHostnameVerifier
        // follows the current platform default. The finally block restores the saved one so later
        // tests see the usual default.
        HttpsURLConnection.setDefaultHostnameVerifier(HostnameVerifier { host, _ -> host == "ok.example" })
        try {
            val verifier = createDefaultHostnameVerifier()
            assertTrue(verifier.verify("ok.example", null))
            assertFalse(verifier.verify("any.example", null))
        } finally {
            HttpsURLConnection.setDefaultHostnameVerifier(saved)
        }
    }
}
