// Stands in for OkHttp's TlsVersion (library internal, unreached).
package unnamed;

public class TlsVersionInfo {
}
