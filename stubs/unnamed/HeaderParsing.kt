// Stands in for Glide and file-storage internals AdHelpers names (the byte-array pool, stream openers).
package unnamed

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.InputStream

/** Glide's byte-array pool (an R8-merged class; tag kept). */
class BufferPool(@JvmField val tag: Byte) : ArrayPool

open class BaseStream : InputStream() {
    override fun read(): Int = -1
}

class WrappingStream(@JvmField val base: BaseStream, @JvmField val wrappers: List<*>) : InputStream() {
    override fun read(): Int = base.read()
}

interface StreamOpener {
    fun open(source: Any?): BaseStream
}

class StreamRequest(@JvmField val opener: StreamOpener, @JvmField val source: Any?, @JvmField val wrappers: List<*>, @JvmField val transforms: List<*>)
