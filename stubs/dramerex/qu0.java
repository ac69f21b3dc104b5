// Stands in for the ads SDK's failed outcome (obfuscated internal, unreached).
package dramerex;

public class qu0 implements unnamed.Outcome {
    public Throwable c;
}
