// Stands in for a kotlinx-coroutines CoroutineDispatcher under its renamed name (unreached).
package unnamed;

public interface CoroutineDispatcher extends Element {
}
