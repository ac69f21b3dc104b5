// Stands in for obfuscated Google Mobile Ads config internals AdHelpers calls (flag reads, prerequisites, teardown task).
package dramerex

import android.util.SparseArray
import unnamed.AdConfig

object d62 {
    fun a(config: AdConfig, key: String, default: Int): Int = default
    fun a(config: AdConfig, key: String, default: Boolean): Boolean = default
}

class e42(@JvmField val impression: Int, @JvmField val click: Int, @JvmField val notificationFlow: Boolean)

class q9 {
    companion object {
        @JvmField val c = SparseArray<q9>()
    }
}

class lp2(@JvmField val session: Any?, @JvmField val completion: Any?, @JvmField val tag: Byte)
