// Stands in for OkHttp's Handshake (library internal, unreached).
package unnamed;

import java.util.List;

public final class TlsHandshake {
    public TlsHandshake(TlsVersionInfo tlsVersion, CipherSuiteInfo cipherSuite, List localCertificates, ListSupplier peerCertificates) {
    }
}
