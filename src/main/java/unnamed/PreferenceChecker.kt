/*
 * Checks a condition against one named SharedPreferences file. matches first awaits the suspend
 * predicate kind and looks at the preferences only when that yields true. The preferences are
 * obtained through PrefsProvider on the first access of prefs. allowedKeys is either null or an
 * insertion-ordered copy of the given keys. matches is a resumable state machine whose MatchFrame
 * keeps the checker across a suspension of kind.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * SharedPreferences 条件检查：先要求 [kind] 成立；
 * 未指定 [allowedKeys] 时要求存在任一条目，否则要求 allowedKeys 中任一键已存在。
 *
 * @param keys 为 [KeySets.ALL] 时不限定键。
 */
class PreferenceChecker(
    @JvmField val context: Context,
    @JvmField val name: String,
    keys: Set<*>,
    @JvmField val kind: SuspendPredicate,
    @JvmField val host: PreferenceAction,
) {

    @JvmField
    val prefs: Lazy<*>

    @JvmField
    val allowedKeys: Set<Any?>?

    init {
        // The lazy initializer runs on the first read of prefs.value, using lazy's default
        // synchronized mode.
        val provider = PrefsProvider(context, name, 2.toByte())
        prefs = lazy(provider)
        val keySet: LinkedHashSet<Any?>?
        if (keys === KeySets.ALL) {
            // The comparison is by identity: only the KeySets.ALL instance itself turns the key
            // filter off, and an equal but different set is copied as a filter.
            keySet = null
        } else {
            val iterable: Iterable<*> = keys
            // The keys are copied into a LinkedHashSet, which drops duplicates and keeps
            // first-seen order, so later changes to the caller's set do not affect the checker.
            if (iterable is Collection<*>) {
                keySet = LinkedHashSet<Any?>(iterable)
            } else {
                keySet = LinkedHashSet()
                keySet.addAll(iterable)
            }
        }
        allowedKeys = keySet
    }

    /**
     * 整体匹配：[kind] 成立，且（未指定 [allowedKeys] 时）存在任一条目或 allowedKeys 中任一键已存在。
     */
    fun matches(data: Any?, continuation: SuspendContinuation): Any? {
        var owner: PreferenceChecker = this
        val frame: MatchFrame
        // label 的最高位表示从挂起点恢复
        if (continuation is MatchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = MatchFrame(this, continuation)
        }
        var result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The checker is stored in the frame, so when kind suspends and matches is resumed
                // with that frame, label 1 can restore it.
                frame.owner = this
                frame.label = 1
                result = kind.invoke(data, frame)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                owner = frame.owner
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // kind must produce a Boolean or the cast throws. A false result ends the check without
        // ever creating the preferences.
        if (!(result as Boolean)) {
            return false
        }
        val keys = owner.allowedKeys
        val lazyPrefs = owner.prefs
        // With no filter, any stored entry gives true, and an empty file gives false.
        if (keys == null) {
            val all = (lazyPrefs.value as SharedPreferences).all
            if (!all.isEmpty()) {
                return true
            }
        } else {
            val iterable: Iterable<*> = keys
            val current = lazyPrefs.value as SharedPreferences
            // An empty key set gives false, and so does a set in which none of the keys is stored.
            // Each key is cast to String, so a non-String key throws ClassCastException.
            if (iterable !is Collection<*> || !iterable.isEmpty()) {
                val iterator = iterable.iterator()
                while (iterator.hasNext()) {
                    if (current.contains(iterator.next() as String)) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }
}
