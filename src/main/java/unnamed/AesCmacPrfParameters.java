/*
 * Holds an AES-CMAC PRF key size in bytes and gives it value semantics. create accepts only 16 or
 * 32 bytes. equals and hashCode depend on the size alone, and toString renders the size.
 */
package unnamed;

import com.google.crypto.tink.prf.PrfParameters;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

public final class AesCmacPrfParameters extends PrfParameters {
    public final int keySizeBytes;

    public AesCmacPrfParameters(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public static AesCmacPrfParameters create(int keySizeBytes) throws InvalidAlgorithmParameterException {
        // Any other size throws. The message reports bits, so a request for 24 bytes reads as 192.
        if (keySizeBytes == 16 || keySizeBytes == 32) {
            return new AesCmacPrfParameters(keySizeBytes);
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", Integer.valueOf(keySizeBytes * 8)));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AesCmacPrfParameters)) {
            return false;
        }
        AesCmacPrfParameters that = (AesCmacPrfParameters) other;
        // The class is final, so the instanceof check already limits equality to this exact type.
        return that.keySizeBytes == this.keySizeBytes;
    }

    @Override
    public final int hashCode() {
        // Hashing the class along with the size ties the hash to this type while still agreeing
        // with equals.
        return Objects.hash(AesCmacPrfParameters.class, Integer.valueOf(this.keySizeBytes));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AesCmac PRF Parameters (");
        return v62.l(this.keySizeBytes, "-byte key)", sb);
    }
}
