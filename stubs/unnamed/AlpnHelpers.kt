// Stands in for helpers the ALPN files name (R8 outlines of SSLParameters/SSLSocket ALPN calls and of toIntOrNull, and the factory of OkHttp's BouncyCastleSocketAdapter; unreached).
package unnamed

import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

object SslParametersUtil {
    fun setApplicationProtocols(parameters: SSLParameters, protocols: Array<String>) = parameters.setApplicationProtocols(protocols)
    fun getApplicationProtocol(socket: SSLSocket): String? = socket.applicationProtocol
}

/** toIntOrNull. */
fun String.v(): Int? = toIntOrNull()

class BcAlpnFactory
