// Stands in for Play Billing's log-detail helper (obfuscated name).
package unnamed;

public final class df3 {
    /** Extra log details for a failure, here its class and message. */
    public static String a(Exception e) {
        return e.toString();
    }
}
