// Stands in for the kotlinx-coroutines internal tag passed with a PendingTask (ActionDispatcher's two-argument constructor, which ignores it); no job reaches it.
package unnamed;

public class TaskTag {
}
