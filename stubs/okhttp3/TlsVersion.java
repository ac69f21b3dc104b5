// Stands in for OkHttp's TlsVersion (unreached).
package okhttp3;

public class TlsVersion {
    /**
     * Gives null for every name here, while OkHttp maps known names such as TLSv1.3 and throws
     * IllegalArgumentException for the rest.
     */
    public static TlsVersion forJavaName(String javaName) {
        return null;
    }
}
