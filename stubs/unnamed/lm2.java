// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class lm2 {
    public static Object a(lm2 target, Continuation<?> continuation) {
        return null;
    }
}
