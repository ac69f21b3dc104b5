package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence helpers (kotlin.text) for the Java callers. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Splits at any of the delimiters; mask 6 means the defaults (case-sensitive, no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Index of str in text from startIndex, or -1; mask 6 means the defaults were used. */
    public static int indexOf(CharSequence text, String str, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, str, startIndex, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
