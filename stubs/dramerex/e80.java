// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public abstract class e80 {
    public static Object a(e80 target, Continuation<?> continuation) {
        return null;
    }
}
