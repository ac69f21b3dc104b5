// Stands in for a GMA SDK internal (obfuscated, unreached): a failure wrapper AdCoroutine case 25 throws.
package dramerex;

public class lw0 extends RuntimeException {
    public lw0(unnamed.TimeoutException cause) {
        super(cause);
    }
}
