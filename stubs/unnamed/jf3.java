// Stands in for Play Billing's BillingResults constants (obfuscated name).
package unnamed;

public final class jf3 {
    public static final Object h = new Object();
    public static final Object j = new Object();
}
