// Stands in for a suspending library handler run by SuspendCallTask tag 8 (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendHandler {
    public abstract Object handle(Continuation<?> continuation);
}
