// Stands in for a GMA SDK internal (obfuscated, unreached): a failure wrapper AdCoroutine case 25 throws.
package dramerex;

public class TimeoutFailure extends RuntimeException {
    public TimeoutFailure(unnamed.TimeoutException cause) {
        super(cause);
    }
}
