/*
 * Builds TLS helpers: a trust manager and a socket factory that both rely on the system default
 * trust store, plus two hostname verifiers. One verifier accepts only an exact host list, and the
 * other delegates to the platform default. The socket factory gets its trust manager from
 * createDefaultTrustManager.
 */
package app.net

import android.annotation.SuppressLint

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * SSL工具类
 * 提供SSL证书验证相关的工具方法
 */

/**
 * 创建使用系统默认证书校验的X509TrustManager
 * 
 * 注意：证书由系统信任库进行验证
 */
fun createDefaultTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the platform default trust store.
    factory.init(null as KeyStore?)
    // first() throws NoSuchElementException if no X509TrustManager is returned.
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

/**
 * 创建使用系统默认证书校验的SSLSocketFactory
 */
fun createSslSocketFactory(): SSLSocketFactory {
    return try {
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(createDefaultTrustManager()), SecureRandom())
        sslContext.socketFactory
    } catch (e: Exception) {
        // Checked setup failures surface as an unchecked RuntimeException.
        throw RuntimeException(e)
    }
}

/**
 * 创建只接受指定主机名的HostnameVerifier
 */
fun createHostnameVerifier(vararg hosts: String = arrayOf(ApiConfig.host)): HostnameVerifier {
    // Matching is exact and case-sensitive and ignores the session. With the default argument,
    // only ApiConfig.host passes.
    return HostnameVerifier { hostname: String?, _: SSLSession? ->
        hosts.contains(hostname)
    }
}

/**
 * 创建使用系统默认主机名校验的HostnameVerifier
 * 
 * 注意：主机名由系统默认校验器进行验证
 */
fun createDefaultHostnameVerifier(): HostnameVerifier {
    // The default verifier is read once, so later changes to the default leave returned verifiers
    // unaffected.
    val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
    return HostnameVerifier { hostname: String?, session: SSLSession? ->
        defaultVerifier.verify(hostname, session)
    }
}
