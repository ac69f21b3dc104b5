// Stands in for Guava io internals CommonUtils.kt names (Files.write's Closer and modes; unreached).
package unnamed

import java.io.Closeable
import java.io.File
import java.io.IOException

object FileErrors {
    fun reportCreateFailure(file: File, message: String): Nothing = throw IOException(message + file)
}

enum class WriteMode { APPEND }

object SetFactory {
    fun copyOf(modes: Array<WriteMode>): Set<WriteMode> = modes.toSet()
}

object ThrowableHelper {
    fun rethrowIfUnchecked(e: Throwable) {
        if (e is RuntimeException) throw e
        if (e is Error) throw e
    }
}

class ResourceCloser(@JvmField val suppressor: Any?) : Closeable {
    @JvmField val stack = ArrayDeque<Closeable>()
    @JvmField var thrown: Throwable? = null

    override fun close() {
        // A throwing close stops here, while Guava's Closer still closes the rest.
        while (stack.isNotEmpty()) stack.removeFirst().close()
    }

    companion object {
        @JvmField val defaultSuppressor: Any? = null
    }
}
