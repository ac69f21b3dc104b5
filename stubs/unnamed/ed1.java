// Stands in for a no-op kotlinx FlowCollector (obfuscated library internal that no job reaches).
package unnamed;

public final class ed1 {
    public static final Object a = new Object();
}
