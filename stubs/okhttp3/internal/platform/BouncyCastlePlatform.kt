// Stands in for OkHttp's BouncyCastlePlatform (its isSupported; unreached).
package okhttp3.internal.platform

class BouncyCastlePlatform {
    companion object {
        /**
         * Stays false unless it is set here, while OkHttp computes it once by trying to load the
         * BouncyCastle JSSE provider class.
         */
        @JvmField var isSupported = false
    }
}
