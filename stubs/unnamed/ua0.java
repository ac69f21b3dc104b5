// Stands in for an empty DataStore preferences value (obfuscated library internal that no job reaches).
package unnamed;

public final class ua0 {
    public static final Object a = new Object();
}
