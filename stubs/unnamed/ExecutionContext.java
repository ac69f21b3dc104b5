// Stands in for kotlinx-coroutines' CoroutineContext as AtomicResumer takes it (unreached).
package unnamed;

public interface ExecutionContext {
}
