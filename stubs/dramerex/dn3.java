// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public abstract class dn3 {
    public abstract Object k(Continuation<?> continuation);
}
