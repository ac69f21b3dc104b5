// Stands in for OkHttp's Platform (unreached).
package okhttp3.internal.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

open class Platform {
    open fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {}
    open fun getSelectedProtocol(sslSocket: SSLSocket): String? = null

    companion object {
        fun alpnProtocolNames(protocols: List<*>): List<String> = protocols.filter { it != Protocol.HTTP_1_0 }.map { (it as Protocol).protocol }
    }
}
