// Stands in for okio's ByteString (its bytes and cached UTF-8 text; unreached).
package okio

class ByteString(@JvmField val data: ByteArray) {
    @JvmField var utf8: String? = null
}
