// Stands in for a suspending source read by SuspendCallTask tag 7 (obfuscated library internal that no job reaches).
package unnamed;

import kotlin.coroutines.Continuation;

public class Task {
    public Source source;

    public interface Source {
        Object load(Continuation<?> continuation);
    }
}
