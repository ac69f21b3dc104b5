// Stands in for the ads SDK's status outcome (obfuscated internal, unreached).
package dramerex;

public class su0 implements unnamed.Outcome {
    public Code c;

    public interface Code {
        int x();
    }
}
