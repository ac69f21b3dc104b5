// Stands in for Room's DBUtil (obfuscated, unreached).
package unnamed;

public final class en2 {
    /** getTotalChangedRows */
    public static int l(zt1 connection) {
        return 0;
    }
}
