// Stands in for the state type StateHolder keeps (obfuscated library internal, unreached).
package unnamed;

public class q34 {
}
