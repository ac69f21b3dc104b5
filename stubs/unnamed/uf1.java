// Stands in for WorkManager's OutOfQuotaPolicy (obfuscated, unreached).
package unnamed;

public class uf1 {
}
