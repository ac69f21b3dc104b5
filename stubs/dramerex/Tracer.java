// Stands in for a GMA SDK internal (obfuscated, unreached): trace factory.
package dramerex;

public final class Tracer {
    public static TraceSpan a(TraceName name, unnamed.TraceContext context, boolean start) {
        return new TraceSpan();
    }
}
