/*
 * Rebuilds a peer chain for OkHttp, appending to the first certificate a signer each step: a
 * trusted CA from TrustRootIndex if one signed the last certificate, else a verifying peer
 * certificate. It stops with success at a self-signed anchor, or at a dead end once any anchor was
 * found.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.internal.tls.TrustRootIndex

class CertChainBuilder(
    val anchorFinder: TrustRootIndex
) : CertificateChainCleaner() {
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val queue = ArrayDeque<Certificate>(chain)
        val result = mutableListOf<Certificate>().apply{ this.add(queue.removeFirst()) }
        var isFound = false
        // Example: [leaf, intermediate] with a trusted root: step 0 appends the intermediate from
        // the queue, step 1 appends the root and returns; nine steps without an exit throw below.
        search@ for (k in 0 until 9) {
            val subject = result[result.size - 1] as X509Certificate

            // 照合するCA証明書を捜索します。成功した場合、終了します。
            val pointingToSub = anchorFinder.findByIssuerAndSignature(subject)
            if (pointingToSub != null) {
                // A lone leaf that is itself the anchor is not duplicated.
                if (result.size > 1 || subject != pointingToSub) {
                    result += pointingToSub
                }
                if (pointingToSub.issuerDN == pointingToSub.subjectDN) {
                    try {
                        pointingToSub.verify(pointingToSub.publicKey)
                        return result
                    } catch (e: GeneralSecurityException) {
                        // 署名していません。検索を続けます。
                    }
                }
                isFound = true
                continue
            }

            // Certificate分岐を捜索します。
            val i = queue.iterator()
            while (i.hasNext()) {
                val signingCert = i.next() as X509Certificate
                if (subject.issuerDN == signingCert.subjectDN) {
                    try {
                        subject.verify(signingCert.publicKey)
                    } catch (e: GeneralSecurityException) {
                        // 照合しなかった
                        continue
                    }
                    // Removing the used signer keeps it from being matched again.
                    i.remove()
                    result += signingCert
                    continue@search
                }
            }

            // Running out of peer signers is accepted only after an anchor was found.
            if (!isFound) {
                throw (SSLPeerUnverifiedException("Failed to find a trusted cert that signed $subject"))
            }

            return result
        }
        throw (SSLPeerUnverifiedException("Certificate chain too long: $result"))
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is CertChainBuilder && other.anchorFinder == anchorFinder

    override fun hashCode(): Int = anchorFinder.hashCode()
}
