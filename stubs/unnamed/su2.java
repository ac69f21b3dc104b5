// Stands in for Room's CursorUtil (obfuscated, unreached).
package unnamed;

public final class su2 {
    /** getColumnIndexOrThrow */
    public static int i(gu1 statement, String column) {
        return 0;
    }
}
