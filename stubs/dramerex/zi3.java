// Stands in for a GMA SDK internal (obfuscated, unreached): the SDK's log/report helper.
package dramerex;

public final class zi3 {
    public static void a(int level, String message, Object e) {
    }

    public static void a(pu0 failure, boolean fatal) {
    }
}
