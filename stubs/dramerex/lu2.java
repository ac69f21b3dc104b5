// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public abstract class lu2 {
    public static Object a(lu2 target, Continuation<?> continuation) {
        return null;
    }
}
