// Stands in for a kotlinx Flow collected by SuspendCallTask tag 4 (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class jh0 {
    public abstract Object collect(Object collector, Continuation<?> continuation);
}
