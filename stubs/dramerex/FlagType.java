// Stands in for the obfuscated Google Mobile Ads SDK's flag value types (unreached).
package dramerex;

public class FlagType {
    public static final FlagType DURATION = new FlagType();
    public static final FlagType STRING = new FlagType();
    public static final FlagType INT = new FlagType();
}
