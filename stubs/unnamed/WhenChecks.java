// Stands in for kotlin's outlined "when" check (NoWhenBranchMatchedException) under the name the files call.
package unnamed;

public final class WhenChecks {
    private WhenChecks() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
