package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

/**
 * BouncyCastle JSSE-backed [AlpnHandler].
 */
class BcAlpnHandler : AlpnHandler {

    override fun selectedProtocol(socket: SSLSocket): String? {
        // Any socket other than a BCSSLSocket throws ClassCastException here.
        val protocol = (socket as BCSSLSocket).applicationProtocol
        // An empty protocol string is treated like null, meaning nothing was negotiated.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun matchesSocket(socket: SSLSocket): Boolean = false

    override fun isAlpnSupported(): Boolean = BcPlatform.supported

    override fun applyProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (matchesSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val parameters: BCSSLParameters = bcSocket.parameters
            val names = ProtocolUtils.alpnNames(protocols).toTypedArray()
            parameters.applicationProtocols = names
            bcSocket.parameters = parameters
        }
    }

    companion object {
        @JvmField
        val factory = BcAlpnFactory()
    }
}
