// Stands in for kotlin.collections.joinToString with defaults (library call, unreached here).
package unnamed;

public final class IterableText {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Object transform, int mask) {
        return "";
    }
}
