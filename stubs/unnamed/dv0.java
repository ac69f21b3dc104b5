// Stand-in for Kotlin Intrinsics outlines under an obfuscated name: E = lateinit property not initialised, a = null-safe equals, D = prefix concatenation.
package unnamed;

public final class dv0 {
    private dv0() {
    }

    public static void E(String propertyName) {
        StringEquality.throwUninitialized(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** prefix + value. */
    public static String D(String value, String prefix) {
        return prefix + value;
    }
}
