// Stands in for a kotlinx-coroutines flow type a SuspendContinuation frame holds (unreached).
package unnamed;

public interface Dispatcher {
}
