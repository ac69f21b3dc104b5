// Stands in for the ads SDK's error reporter (obfuscated internal).
package unnamed;

public final class ErrorLog {
    public static void report(String message) {
    }
}
