// Stands in for Glide and file-storage internals AdHelpers names (ArrayPool, header parsers, stream openers).
package unnamed

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.BufferedInputStream
import java.io.InputStream
import java.nio.ByteBuffer

/** Glide's byte-array pool (an R8-merged class; tag kept). */
class BufferPool(@JvmField val tag: Byte)

class MarkableBufferedStream(input: InputStream, @JvmField val pool: BufferPool) : BufferedInputStream(input)

interface HeaderParser {
    fun orientation(input: InputStream, pool: BufferPool): Int
    fun streamType(input: InputStream): ImageType
    fun bufferType(buffer: ByteBuffer): ImageType
}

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
