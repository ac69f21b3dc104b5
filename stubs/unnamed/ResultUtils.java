// Stands in for kotlin's Result.throwOnFailure for the Kotlin frames that hold their result as Any? (kotlin's own is internal and takes a Result).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
