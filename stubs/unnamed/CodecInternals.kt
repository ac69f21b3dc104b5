// Stands in for obfuscated Glide, okio and DataStore internals TaggedCodec.kt names (unreached).
package unnamed

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/** Glide Encoder. */
interface zq1 {
    fun e(data: Any?, file: File?, options: qf1?): Boolean
}

/** Glide ResourceTranscoder. */
interface db0 {
    fun h(toTranscode: oq1, options: qf1): oq1?
}

interface gw

object b82 {
    fun m(message: String, cause: Exception): Nothing = throw RuntimeException(message, cause)
}

/** Glide Options. */
class qf1

/** Glide Resource. */
interface oq1 {
    fun get(): Any?
    fun e()
}

/** Glide BytesResource. */
class la(@JvmField val bytes: ByteArray) : oq1 {
    override fun get(): Any? = bytes
    override fun e() {}
}

object am {
    @Throws(IOException::class)
    fun e(buffer: ByteBuffer, file: File?) {
        file!!.outputStream().channel.use { it.write(buffer) }
    }
}

object mx {
    fun f(c: Char): Int = Character.digit(c, 16).also { if (it < 0) throw IllegalArgumentException("Unexpected hex digit: $c") }
}

/** The transform DataStore's migration run hands to InitializerApi.updateData (an R8 lambda). */
class MigrationsTransform(@JvmField val migrations: List<*>, @JvmField val cleanUps: MutableList<*>, @JvmField val completion: Any?)
