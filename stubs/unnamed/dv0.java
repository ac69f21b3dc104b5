// TODO(MAIN/OPT): stands in for kotlin Intrinsics outlines (obfuscated): E = lateinit not initialised (ContactActionListener, SeekBarChangeListener, TileAppListener), D = prefix concatenation (TaggedCodec.kt); created by LIBK.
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
