// Stands in for Tink's PrfParameters (obfuscated name; AesCmacPrfParameters extends it).
package unnamed;

public abstract class cg1 {
}
