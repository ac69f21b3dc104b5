// Stands in for the kotlinx-coroutines flow type a SuspendContinuation frame holds as its scope (unreached).
package unnamed;

public interface FlowScope {
}
