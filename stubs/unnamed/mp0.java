// Stands in for a library registry SharedInstances holds (obfuscated name, unreached).
package unnamed;

public final class mp0 {
}
