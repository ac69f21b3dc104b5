package unnamed

class TypedEmitter(
    val value: Any?,
    val type: Byte
) : ch0 {
    override suspend fun emit(value: Any?) {
        when (type) {
            // Type 0 unwraps v12: um1 rethrows its b, uy forwards b, and xf0 or eb2 is reported.
            0.toByte() -> {
                val state = value as v12
                val downstream = this.value as ch0

                if (state is um1) {
                    throw state.b
                } else {
                    if (state is uy) {
                        downstream.emit(state.b)
                    } else if (state is xf0 || state is eb2) {
                        zk.p("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else {
                        b82.g()
                    }
                }

            }
            else -> {
                // The emitted value carries nothing; only k00's state decides whether g(true)
                // runs.
                val signal = value as Unit
                val owner = this.value as k00
                val prev = owner.h.p()
                if (prev !is xf0) {
                    owner.g(true)
                }
            }
        }
    }
}
