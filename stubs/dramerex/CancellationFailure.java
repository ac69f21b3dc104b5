// Stands in for a GMA SDK internal (obfuscated, unreached): a failure wrapper AdCoroutine case 25 throws.
package dramerex;

public class CancellationFailure extends RuntimeException {
    public CancellationFailure(java.util.concurrent.CancellationException cause) {
        super(cause);
    }
}
