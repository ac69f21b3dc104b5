// Stands in for OkHttp platform/TLS internals the ALPN and certificate-chain files name (Platform, Protocol, SocketAdapter, CertificateChainCleaner, TrustRootIndex; unreached).
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

/** okhttp3 Platform. */
open class sg1 {
    open fun d(socket: SSLSocket, hostname: String?, protocols: List<fl1>) {}
    open fun f(socket: SSLSocket): String? = null
}

/** okhttp3 Protocol. */
enum class fl1(@JvmField val a: String) {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), HTTP_2("h2");
}

object SslParametersUtil {
    fun setApplicationProtocols(parameters: SSLParameters, protocols: Array<String>) = parameters.setApplicationProtocols(protocols)
    fun getApplicationProtocol(socket: SSLSocket): String? = socket.applicationProtocol
}

/** toIntOrNull. */
fun String.v(): Int? = toIntOrNull()

/** okhttp3 SocketAdapter. */
interface AlpnHandler {
    fun selectedProtocol(socket: SSLSocket): String?
    fun matchesSocket(socket: SSLSocket): Boolean
    fun isAlpnSupported(): Boolean
    fun applyProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>)
}

object BcPlatform {
    @JvmField var supported = false
}

object ProtocolUtils {
    fun alpnNames(protocols: List<*>): List<String> = protocols.filter { it != fl1.HTTP_1_0 }.map { (it as fl1).a }
}

class BcAlpnFactory

/** okhttp3 CertificateChainCleaner (obfuscated). */
abstract class qn0 {
    abstract fun d(hostname: String, chain: List<Certificate>): List<Certificate>
}

/** okhttp3 TrustRootIndex. */
interface f92 {
    fun a(cert: X509Certificate): X509Certificate?
}

abstract class CertificateChainCleaner {
    abstract fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}
