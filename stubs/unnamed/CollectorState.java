// Stands in for a coroutine state type kept by the hand-written ui.PurchaseContinuation (nothing constructs it; kotlinc makes its own).
package unnamed;

public final class CollectorState {
}
