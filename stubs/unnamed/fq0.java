// Stands in for a WorkManager internal (obfuscated, unreached): d is both a key and the helper run with it.
package unnamed;

public class fq0 {
    public static final Object d = new Object();

    public static void d(ya1 receiver, String workSpecId) {
    }
}
