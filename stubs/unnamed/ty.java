// Stands in for WorkManager's Data (obfuscated, unreached).
package unnamed;

public class ty {
    /** Data.EMPTY */
    public static final ty b = new ty();
}
