// Stands in for an R8 merge of kotlin's throwOnFailure and WorkManager's WorkTypeConverters (obfuscated name).
package unnamed;

import java.util.Set;

public final class tm1 {
    /** kotlin's Result.throwOnFailure: a failed resume value rethrows its exception. */
    public static void x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The converters below are WorkManager's; no job reaches them.
    public static pk2 o(int value) {
        return null;
    }

    public static th l(int value) {
        return null;
    }

    public static uf1 n(int value) {
        return null;
    }

    public static sc1 m(int value) {
        return null;
    }

    public static mc1 A(byte[] bytes) {
        return null;
    }

    public static Set c(byte[] bytes) {
        return null;
    }
}
