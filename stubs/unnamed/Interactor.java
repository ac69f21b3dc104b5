// Stands in for a suspending library task run by SuspendCallTask tag 5 (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Interactor {
    public abstract Object execute(Continuation<?> continuation);
}
