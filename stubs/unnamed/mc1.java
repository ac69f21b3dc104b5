// Stands in for WorkManager's NetworkRequestCompat (obfuscated, unreached).
package unnamed;

public class mc1 {
}
