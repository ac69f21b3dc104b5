package unnamed

class ChangedKeysEmitter(
    val expected: no1,
    val downstream: ch0,
    val keys: Array<String>,
    val indices: IntArray
    ) : ch0 {

    override suspend fun emit(value: Any?) {

        emitChanged(value as IntArray)
    }

    /**
     * The first call forwards all keys. Later calls forward only keys whose tracked index changed,
     * and nothing if none did. latest always becomes the new baseline, except after an early return.
     */
    suspend fun emitChanged(latest: IntArray) {
        var expected = this.expected
        if (expected.a == null) {
            downstream.emit(keys.G())
        } else {
            val result = mutableListOf<String>()
            for ((i, key) in keys.withIndex()) {
                val current = expected.a
                if (current == null) {
                    zk.p("Required value was null.")
                    return
                }
                val previous = current as IntArray
                if (previous[indices[i]] != latest[indices[i]]) {
                    result.add(key)
                }
            }
            if (!result.isEmpty()) {
                downstream.emit(result.n0())
            }
        }
        expected.a = latest
    }
}
