// Stands in for WorkManager's WorkInfo.State (obfuscated, unreached).
package unnamed;

public class pk2 {
}
