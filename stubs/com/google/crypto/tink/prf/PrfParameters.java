// Stands in for Tink's PrfParameters (AesCmacPrfParameters extends it).
package com.google.crypto.tink.prf;

public abstract class PrfParameters {
}
