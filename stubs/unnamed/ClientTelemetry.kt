// Stands in for the client-telemetry internals CommonUtils.kt names (a Google Play services telemetry client; unreached).
package unnamed

import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

open class TelemetryClient

class TelemetryHub {
    @JvmField val listeners: MutableList<Any?> = CopyOnWriteArrayList()
}

class SharedClient(@JvmField val context: Context, @JvmField val launchIntent: Intent) : TelemetryClient() {
    @JvmField var listener: ClientListener? = null
    @JvmField val hub = TelemetryHub()
}

class ClientListener(@JvmField val client: SharedClient)

class TelemetryLock

class TelemetryType(@JvmField val name: String)

class TypeRegistry(@JvmField val eventClass: Class<*>, @JvmField val resultClass: Class<*>, @JvmField val fallback: Any?)

class ClientEvent

class ClientResult

class TopicSet(@JvmField val topics: Topics) {
    class Topics {
        @JvmField var count = 0
        fun sync() {}
    }

    companion object {
        @JvmField val EMPTY = TopicSet(Topics())
    }
}

interface ProtoWriter {
    fun write(name: String, value: Any?)
}

object ByteCodec {
    fun encode(value: Any?): Any? = value
}
