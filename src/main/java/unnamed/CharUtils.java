package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's Char helpers for the Java callers. */
public final class CharUtils {
    private CharUtils() {}

    /** A character no web address may hold as typed: white space (kotlin's Char.isWhitespace). */
    public static boolean isInvalidChar(char c) {
        return CharsKt.isWhitespace(c);
    }
}
