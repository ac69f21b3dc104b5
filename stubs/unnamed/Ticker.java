// Stands in for the ads SDK's clock (obfuscated internal).
package unnamed;

public final class Ticker {
    public Ticker(byte kind) {
    }
}
