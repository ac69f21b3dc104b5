// Stands in for kotlinx-coroutines' resumeCancellableWith (unreached).
package unnamed;

public final class ResumeHelper {
    public static void resumeCancellable(Object continuation, Object result) {
    }
}
