// Stands in for WorkManager's NetworkType (obfuscated, unreached).
package unnamed;

public class sc1 {
}
