// Stands in for obfuscated Google Mobile Ads config internals AdHelpers calls (flag reads, prerequisites, teardown task).
package dramerex

import android.util.SparseArray
import unnamed.AdConfig

object ConfigReader {
    fun a(config: AdConfig, key: String, default: Int): Int = default
    fun a(config: AdConfig, key: String, default: Boolean): Boolean = default
}

class Prerequisites(@JvmField val impression: Int, @JvmField val click: Int, @JvmField val notificationFlow: Boolean)

class Prerequisite {
    companion object {
        @JvmField val c = SparseArray<Prerequisite>()
    }
}

class TeardownTask(@JvmField val session: Any?, @JvmField val completion: Any?, @JvmField val tag: Byte)
