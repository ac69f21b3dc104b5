// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public abstract class c61 {
    public abstract Object f(Continuation<?> continuation);
}
