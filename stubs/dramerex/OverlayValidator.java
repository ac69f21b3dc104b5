// Stands in for a GMA SDK internal (obfuscated, unreached): AdCoroutine case 6: an overlay validator.
package dramerex;

import java.util.function.Supplier;

public class OverlayValidator {
    public Holder b;
    public Supplier c;

    public static class Holder {
        public Supplier a;
    }
}
