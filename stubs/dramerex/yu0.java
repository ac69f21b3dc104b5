// Stands in for an ads SDK outcome case (obfuscated internal, unreached).
package dramerex;

public class yu0 implements unnamed.Outcome {
}
