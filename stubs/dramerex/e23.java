// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

import kotlin.coroutines.Continuation;

import java.util.function.Supplier;

public class e23 {
    public Supplier<?> b;

    public static Object a(e23 target, Continuation<?> continuation) {
        return null;
    }
}
