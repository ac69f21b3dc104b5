// Stands in for WorkManager's Data serializer (obfuscated, unreached).
package unnamed;

public final class p00 {
    /** fromByteArray */
    public static ty l(byte[] bytes) {
        return ty.b;
    }
}
