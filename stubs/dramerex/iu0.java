// Stands in for a GMA SDK internal (obfuscated, unreached): a failure wrapper AdCoroutine case 25 throws.
package dramerex;

public class iu0 extends RuntimeException {
    public iu0(Throwable cause) {
        super(cause);
    }
}
