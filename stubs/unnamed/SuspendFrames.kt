// Stands in for kotlin coroutine-frame and preference internals PreferenceChecker.kt and AdSuspendHelper.kt name (DataStore migration check, SuspendLambda; unreached).
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.Continuation

/** A suspending (data) -> Boolean check, called with its frame. */
interface SuspendPredicate {
    fun invoke(data: Any?, continuation: Any): Any?
}

interface PreferenceAction

object KeySets {
    @JvmField val ALL: Set<Any?> = LinkedHashSet()
}

/** Opens the named preferences file (the lazy value of PreferenceChecker.prefs). */
class PrefsProvider(@JvmField val context: Context, @JvmField val name: String, @JvmField val tag: Byte) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

class MatchFrame(owner: PreferenceChecker, @JvmField val completion: Any) {
    @JvmField var owner: PreferenceChecker = owner
    @JvmField var label = 0
    @JvmField var result: Any? = null
}

/** kotlin SuspendLambda's shape. */
abstract class SuspendLambdaBase(@JvmField val arity: Int, @JvmField val completion: Continuation<*>?) {
    abstract fun invokeSuspend(result: Any?): Any?
}
