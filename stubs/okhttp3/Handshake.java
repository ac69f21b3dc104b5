// Stands in for OkHttp's Handshake (unreached).
package okhttp3;

import java.util.List;

import unnamed.ListSupplier;

public final class Handshake {
    /**
     * Keeps nothing here, while OkHttp's Handshake stores these values and resolves the peer
     * certificates lazily, once.
     */
    public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List localCertificates, ListSupplier peerCertificates) {
    }
}
