// Stands in for the obfuscated Google Mobile Ads SDK's flag value types (a = duration, a$5 = string, a$18 = int; unreached).
package dramerex;

public class ao {
    public static final ao a = new ao();
    public static final ao a$5 = new ao();
    public static final ao a$18 = new ao();
}
