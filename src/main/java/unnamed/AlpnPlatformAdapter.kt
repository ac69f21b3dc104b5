/*
 * Tells the TLS layer which application protocols to offer through ALPN and reads back the one the
 * peer chose, using the standard SSLSocket and SSLParameters calls. configureTlsExtensions runs
 * before the handshake and getSelectedProtocol after it. alpnSupported decides whether these calls
 * can be used at all.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

class AlpnPlatformAdapter : Platform() {

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val sslParameters = socket.sslParameters
        // HTTP/1.0 is removed before building the list of protocol names to offer.
        val names = protocols
            .filter { it != Protocol.HTTP_1_0 }
            .map { it.protocol }
            .toTypedArray()
        sslParameters.applicationProtocols = names
        // getSSLParameters hands back a copy, so the edited parameters must be set back on the
        // socket to take effect.
        socket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            // An empty string means no protocol was negotiated and is returned as null. Sockets
            // that lack ALPN throw UnsupportedOperationException, which also yields null.
            socket.applicationProtocol?.takeIf { it != "" }
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        @JvmField
        val alpnSupported: Boolean = run {
            // On Java 8 the property reads "1.8", so toIntOrNull gives null and the reflection
            // check below decides instead.
            val major = System.getProperty("java.specification.version")?.toIntOrNull()
            when {
                major != null -> major >= 9
                else -> try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (e: NoSuchMethodException) {
                    false
                }
            }
        }
    }
}
