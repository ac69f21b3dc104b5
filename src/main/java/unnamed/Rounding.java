package unnamed;

import kotlin.math.MathKt;

/** kotlin.math.roundToInt for Java callers. */
public final class Rounding {
    private Rounding() {}

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }
}
