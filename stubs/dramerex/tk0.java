// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public abstract class tk0 {
    public abstract Object d(Continuation<?> continuation);
}
