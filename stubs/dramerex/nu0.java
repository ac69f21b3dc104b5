// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

public class nu0 {
    public Part a;

    public interface Part {
        Object b(Continuation<?> continuation);
    }
}
