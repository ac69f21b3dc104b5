// Stands in for OkHttp's TlsVersion.forJavaName (library internal, unreached).
package unnamed;

public final class TlsVersions {
    public static TlsVersionInfo parse(String javaName) {
        return null;
    }
}
