// Stands in for a GMA SDK internal (obfuscated, unreached): the SDK's logger: a(..)/c(..) log a message.
package dramerex;

public final class SdkLogger {
    public static void a(String message, Throwable e, int level) {
    }

    public static void c(String message, Object e) {
    }
}
