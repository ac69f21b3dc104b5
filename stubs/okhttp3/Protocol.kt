// Stands in for OkHttp's Protocol.
package okhttp3

enum class Protocol(@JvmField val protocol: String) {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), HTTP_2("h2");
}
