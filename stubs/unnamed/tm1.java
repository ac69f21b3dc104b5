// Stands in for kotlin's Result.throwOnFailure (obfuscated name).
package unnamed;

public final class tm1 {
    /** kotlin's Result.throwOnFailure: a failed resume value rethrows its exception. */
    public static void x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
