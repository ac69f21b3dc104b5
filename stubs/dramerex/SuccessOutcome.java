// Stands in for the obfuscated Google Mobile Ads SDK's success outcome (unreached).
package dramerex;

public class SuccessOutcome implements unnamed.Outcome {
    public final Object value;

    public SuccessOutcome(Object value) {
        this.value = value;
    }
}
