// Stands in for a GMA SDK internal (obfuscated, unreached): a failure wrapper AdCoroutine case 25 throws.
package dramerex;

public class du0 extends RuntimeException {
    public du0(java.util.concurrent.CancellationException cause) {
        super(cause);
    }
}
