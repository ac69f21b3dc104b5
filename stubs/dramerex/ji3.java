// Stands in for a GMA SDK internal (obfuscated, unreached): trace factory.
package dramerex;

public final class ji3 {
    public static th3 a(wv0 name, unnamed.TraceContext context, boolean start) {
        return new th3();
    }
}
