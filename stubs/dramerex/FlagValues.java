// Stands in for the obfuscated Google Mobile Ads SDK's flag reader (unreached: the stand-in has no flags, so the default is the value).
package dramerex;

public class FlagValues {
    /** The configured value of key, or defaultValue when none is set. */
    public Object a(String key, Object defaultValue, FlagType type) {
        return defaultValue;
    }
}
