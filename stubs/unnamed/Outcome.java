// Stands in for the ads SDK's operation outcome type (obfuscated internal; SuccessOutcome, yu0, qu0, su0 are its cases).
package unnamed;

public interface Outcome {
}
