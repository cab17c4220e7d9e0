/*
 * Builds a TLS socket factory whose trust check wraps the platform's default X509 trust manager.
 * For each chain, the first certificate must be within its validity dates, and then the default
 * checks run. Both functions are private to the file.
 */
package `in`.lanrorix.app.data.api

import android.util.Log
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trust managers come from a default-algorithm factory initialised with a BKS key store from the
 * "BC" provider, and only the wrapped list reaches the TLS context.
 */
private fun getSslSocketFactory(): SSLSocketFactory {
    // Get an instance of the Bouncy Castle KeyStore format
    val trusted = KeyStore.getInstance("BKS", "BC")
    val trustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(trusted)
    //获取 TrustManager
    val trustManagers = trustManagerFactory.trustManagers
    val wrappedTrustManagers = getWrappedTrustManagers(trustManagers)
    val sslContext = SSLContext.getInstance("TLS")
    // Null key managers mean no client certificate is offered, and null randomness selects the
    // default source.
    sslContext.init(null, wrappedTrustManagers, null)
    return sslContext.socketFactory
}

private fun getWrappedTrustManagers(trustManagers: Array<TrustManager>): Array<TrustManager> {
    // Only the first trust manager is wrapped; an empty array, or a first entry that is not an
    // X509TrustManager, throws here.
    val originalTrustManager = trustManagers[0] as X509TrustManager
    return arrayOf<TrustManager>(object : X509TrustManager {
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return originalTrustManager.acceptedIssuers
        }

        override fun checkClientTrusted(certs: Array<X509Certificate>?, authType: String) {
            try {
                if (certs != null && certs.isNotEmpty()) {
                    // Checks only the leaf's dates against the current time. Its exceptions are
                    // CertificateException subclasses, so they are logged and rethrown. A null or
                    // empty chain goes straight to the delegate.
                    certs[0].checkValidity()
                }
                originalTrustManager.checkClientTrusted(certs, authType);
            } catch (e: CertificateException) {
                Log.w("checkClientTrusted", e.toString());
                throw e
            }
        }

        override fun checkServerTrusted(certs: Array<X509Certificate>?, authType: String) {
            try {
                if (certs != null && certs.isNotEmpty()) {
                    certs[0].checkValidity()
                }
                originalTrustManager.checkServerTrusted(certs, authType);
            } catch (e: CertificateException) {
                Log.w("checkServerTrusted", e.toString());
                throw e
            }
        }
    })
}
