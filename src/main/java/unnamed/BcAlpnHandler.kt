/*
 * Adapts OkHttp's SocketAdapter to BouncyCastle JSSE sockets. It reads the negotiated ALPN
 * protocol from a BCSSLSocket and, for sockets it matches, writes the ALPN names into the socket's
 * parameters. Support follows BouncyCastlePlatform.isSupported, and a shared BcAlpnFactory is
 * exposed through the companion.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

/**
 * BouncyCastle JSSE-backed [SocketAdapter].
 */
class BcAlpnHandler : SocketAdapter {

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The cast throws ClassCastException for sockets that are not BouncyCastle sockets. An
        // empty string, meaning no protocol was negotiated, is returned as null.
        val protocol = (socket as BCSSLSocket).applicationProtocol
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun matchesSocket(socket: SSLSocket): Boolean = false

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (matchesSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val parameters: BCSSLParameters = bcSocket.parameters
            // The parameters are read, changed and set back because the ALPN names take effect
            // only through setParameters on the socket.
            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            parameters.applicationProtocols = names
            bcSocket.parameters = parameters
        }
    }

    companion object {
        @JvmField
        val factory = BcAlpnFactory()
    }
}
