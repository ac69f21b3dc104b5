// Stand-in for Kotlin Intrinsics outlines under an obfuscated name: E = lateinit property not initialised, D = prefix concatenation.
package unnamed;

public final class dv0 {
    private dv0() {
    }

    public static void E(String propertyName) {
        StringEquality.throwUninitialized(propertyName);
    }

    /** prefix + value. */
    public static String D(String value, String prefix) {
        return prefix + value;
    }
}
