// Stands in for obfuscated okio and DataStore internals TaggedCodec.kt names (unreached).
package unnamed

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

interface gw

object b82 {
    fun m(message: String, cause: Exception): Nothing = throw RuntimeException(message, cause)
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
