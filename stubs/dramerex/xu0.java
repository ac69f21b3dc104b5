// Stands in for the obfuscated Google Mobile Ads SDK's success outcome (b = the value; unreached).
package dramerex;

public class xu0 implements unnamed.Outcome {
    public final Object b;

    public xu0(Object value) {
        this.b = value;
    }
}
