// Stands in for OkHttp's SocketAdapter (unreached).
package okhttp3.internal.platform.android

import javax.net.ssl.SSLSocket

interface SocketAdapter {
    fun isSupported(): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<*>)
}
