// Stands in for kotlin's NoWhenBranchMatchedException thrower (an R8-merged library lambda; tag kept).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnreachableCode {
    public final byte tag;

    public UnreachableCode(byte tag) {
        this.tag = tag;
    }

    /** A when over an enum met a value it has no branch for. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
