// Stands in for a GMA SDK internal (obfuscated, unreached): the SDK's logger: a = its sink, a(..)/c(..) log a message.
package dramerex;

public final class SdkLogger {
    public static final unnamed.LogSink a = new unnamed.LogSink();

    public static void a(String message, Throwable e, int level) {
    }

    public static void c(String message, Object e) {
    }
}
