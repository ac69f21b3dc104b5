// Stands in for the ads SDK's holder of its dispatcher set (obfuscated internal).
package unnamed;

public final class DispatcherDefaults {
    public static DispatcherProvider provider;
}
