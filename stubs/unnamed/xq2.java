// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class xq2 {
    public abstract Object a(zk0 error, Continuation<?> continuation);
}
