// Stands in for a GMA SDK internal (obfuscated, unreached): a failure wrapper AdCoroutine case 25 throws.
package dramerex;

public class WrappedFailure extends RuntimeException {
    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}
