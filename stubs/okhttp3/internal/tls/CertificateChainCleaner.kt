// Stands in for OkHttp's CertificateChainCleaner (unreached).
package okhttp3.internal.tls

import java.security.cert.Certificate

abstract class CertificateChainCleaner {
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>
}
