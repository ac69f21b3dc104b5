// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public abstract class e2 {
    public abstract Object a(boolean flag, Continuation<?> continuation);
}
