// Stands in for a kotlin text helper as R8 outlined it (obfuscated, unreached).
package unnamed;

public final class u22 {
    public static boolean J(String text) {
        return false;
    }
}
