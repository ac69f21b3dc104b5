// Stands in for kotlinx's newCoroutineContext (library call) (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class qv2 {
    public static CoroutineContext m(CoroutineContext base, CoroutineContext added) {
        return base.plus(added);
    }
}
