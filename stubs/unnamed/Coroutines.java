// Stands in for a kotlinx-coroutines withContext as Room's runBlockingUninterruptible calls it (unreached).
package unnamed;

public final class Coroutines {
    public static Object withContext(CoroutineDispatcher dispatcher, WaitForCompletion block) throws InterruptedException {
        return null;
    }
}
