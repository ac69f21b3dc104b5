// Stands in for kotlin's Result.throwOnFailure under the name the decompiled files use (it is kotlin's own).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
