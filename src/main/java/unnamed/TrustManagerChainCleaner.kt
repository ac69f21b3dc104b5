/*
 * Adapts the platform's X509TrustManagerExtensions to OkHttp's CertificateChainCleaner, so OkHttp
 * gets the chain the platform validates for the hostname. A validation failure comes out as
 * SSLPeerUnverifiedException with the original exception as its cause.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

class TrustManagerChainCleaner(@JvmField val trustManager: X509TrustManager, @JvmField val extensions: X509TrustManagerExtensions): CertificateChainCleaner() {

    /** Cleans the chain with the platform's X509TrustManagerExtensions matching logic */
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates: Array<X509Certificate> = (chain as List<X509Certificate>).toTypedArray()
        try {
            // The auth type is fixed to "RSA". The returned list is the chain the platform
            // verified, not the input list.
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (certificateException: CertificateException) {
            val sslPeerUnverifiedException = SSLPeerUnverifiedException(certificateException.message)
            sslPeerUnverifiedException.initCause(certificateException)
            throw sslPeerUnverifiedException
        }
    }

    /**
     * Equality rests only on the identity of the trust manager, so cleaners with different
     * extensions but the same manager compare equal; hashCode matches this by using the manager's
     * identity hash.
     */
    override fun equals(other: Any?) = (other is TrustManagerChainCleaner && other.trustManager === trustManager)
    override fun hashCode() = System.identityHashCode(trustManager)
}
