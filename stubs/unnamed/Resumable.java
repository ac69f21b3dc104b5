// Stands in for the continuation a kotlinx-coroutines DispatchedCoroutine wraps (unreached).
package unnamed;

public interface Resumable {
}
