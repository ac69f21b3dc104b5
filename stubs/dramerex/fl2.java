// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public abstract class fl2 {
    public static Object a(fl2 target, Continuation<?> continuation) {
        return null;
    }

    public abstract Object a(TraceName name, Continuation<?> continuation);
}
