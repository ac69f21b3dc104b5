// Stands in for WorkManager's BackoffPolicy (obfuscated, unreached).
package unnamed;

public class th {
}
