// Stands in for an ads SDK internal: its log tag holder (obfuscated, no job reaches it).
package dramerex;

public final class rw0 {
    public static unnamed.Tag f;
}
