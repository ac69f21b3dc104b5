/*
 * Puts several unrelated codecs behind one class that carries a byte tag. It covers a lookup of
 * protobuf-lite message info, a Glide encoder that writes a ByteBuffer to a file, a Bitmap-to-JPEG
 * transcoder, an OkHttp cipher suite lookup with a TLS_/SSL_ name fallback, and a runner for
 * DataStore migration clean-ups. No shown method reads the tag. forName and createCached share
 * CipherSuite.INSTANCES as their cache. The companion holds eleven ready instances and builds
 * ByteStrings from hex or UTF-8 text.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import androidx.datastore.core.InitializerApi
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageInfo
import com.google.protobuf.MessageInfoFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import okhttp3.CipherSuite
import okio.ByteString

class TaggedCodec(tag: Byte) : MessageInfoFactory, Encoder<Any?>, ResourceTranscoder<Bitmap, ByteArray>, gw {
    val tag: Byte

    init {
        this.tag = tag
    }

    override fun messageInfoFor(cls: Class<*>): MessageInfo? {
        // isSupported uses the same test, so a class it accepts never reaches the unsupported
        // branch below.
        return if (GeneratedMessageLite::class.java.isAssignableFrom(cls)) {
            try {
                // Only GeneratedMessageLite subclasses get here. Any failure to read their info is logged and gives
                // null rather than propagating.
                GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite::class.java)).dynamicMethod(3) as MessageInfo?
            } catch (e: Exception) {
                b82.m("Unable to get message info for " + cls.name, e)
                null
            }
        } else {
            // Null is returned here only if illegalArgument returns normally.
            ArgumentErrors.illegalArgument("Unsupported message type: " + cls.name)
            null
        }
    }

    override fun isSupported(cls: Class<*>): Boolean {
        return GeneratedMessageLite::class.java.isAssignableFrom(cls)
    }


    override fun encode(data: Any?, file: File?, options: Options?): Boolean {
        // Data must be a ByteBuffer; any other type fails this cast instead of returning false,
        // since only IOException is caught.
        val buffer = data as ByteBuffer
        try {
            am.e(buffer, file)
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            return false
        }
        return true
    }

    /**
     * On a miss, tries an alternate name built from the part after a TLS_ or SSL_ prefix, then
     * creates a new CipherSuite if that also misses.
     */
    @Synchronized
    fun forName(name: String): CipherSuite {
        // The shared map is read and written under this instance's lock. For example, a miss on
        // "TLS_X" looks up "SSL_X", and the suite found there, or a new one, is stored under
        // "TLS_X", so the next call finds it at once.
        val map: MutableMap<String, CipherSuite> = CipherSuite.INSTANCES
        var result = map[name]
        if (result == null) {
            var altName = name
            if (altName.startsWith("TLS_", false)) {
                altName = "SSL_" + name.substring("TLS_".length)
            } else if (altName.startsWith("SSL_", false)) {
                altName = "TLS_" + name.substring("SSL_".length)
            }
            result = map[altName]
            result = result ?: CipherSuite(name)
            map.put(name, result)
        }
        return result
    }

    override fun transcode(toTranscode: Resource<Bitmap>, options: Options): Resource<ByteArray>? {
        val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        toTranscode.get().compress(
            Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream
        )
        // The Bitmap resource is recycled once it is compressed, so callers must not use it
        // afterwards.
        toTranscode.recycle()
        return BytesResource(byteArrayOutputStream.toByteArray())
    }

    // Runs the given work, then every collected clean-up action; the first failure is thrown
    // with later ones attached as suppressed.
    suspend fun runWithCleanUps(list: List<*>, api: InitializerApi) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // cleanUps starts empty and is handed to MigrationsTransform; the loop runs whatever it
        // holds once updateData returns, and none run if updateData throws.
        api.updateData(MigrationsTransform(list, cleanUps, null))
        var cleanUpFailure: Throwable? = null
        // Every clean-up runs even after one fails; if three fail, the first is thrown and the
        // other two are attached to it.
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val failure = cleanUpFailure
                if (failure == null) {
                    cleanUpFailure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        val failure = cleanUpFailure
        if (failure != null) {
            throw failure
        }
    }

    companion object {

        /**
         * These eleven shared instances differ only in their tag.
         */
        val ZERO = TaggedCodec(0)

        val ONE = TaggedCodec(1)

        val TWO = TaggedCodec(2)

        val THREE = TaggedCodec(3)

        val FOUR = TaggedCodec(4)

        val FIVE = TaggedCodec(5)

        val SIX = TaggedCodec(6)

        val SEVEN = TaggedCodec(7)

        val EIGHT = TaggedCodec(8)

        val NINE = TaggedCodec(9)

        val TEN = TaggedCodec(10)

        fun fromHex(hex: String): ByteString? {
            // An odd length cannot be split into character pairs.
            if (hex.length % 2 != 0) {
                ArgumentErrors.illegalArgument("Unexpected hex string: $hex")
                return null
            }

            val result: ByteArray = ByteArray(hex.length / 2)
            for (i in 0 until result.size) {
                // A string of length 2n gives n bytes; byte i takes character 2i, shifted left
                // four bits as the high half, plus character 2i+1.
                val d1: Int = mx.f(hex.get(i * 2)) shl 4
                val d2: Int = mx.f(hex.get(i * 2 + 1))
                // toByte keeps only the low eight bits of the sum.
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        fun fromString(s: String): ByteString {
            val result: ByteString = ByteString(s.toByteArray(Charsets.UTF_8))
            // Stores the source string in the result's utf8 field next to its UTF-8 bytes.
            result.utf8 = s
            return result
        }

        fun createCached(uri: String?): CipherSuite {
            val cachedWebResource: CipherSuite = CipherSuite(uri)
            // Puts the new suite into the shared map, replacing any entry under that name, without
            // taking the lock that forName uses.
            CipherSuite.INSTANCES.put(uri, cachedWebResource)
            return cachedWebResource
        }
    }

}
