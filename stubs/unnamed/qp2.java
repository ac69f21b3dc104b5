// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class qp2 {
    public abstract Object c(Continuation<?> continuation);
}
