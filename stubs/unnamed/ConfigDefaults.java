// Stands in for the ads SDK's flag defaults lookup (obfuscated internal).
package unnamed;

public final class ConfigDefaults {
    public static Object getDefault(Object flags, String key, int defaultValue) {
        return defaultValue;
    }
}
