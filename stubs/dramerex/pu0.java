// Stands in for a GMA SDK internal (obfuscated, unreached): a failed outcome.
package dramerex;

public interface pu0 extends unnamed.Outcome {
}
