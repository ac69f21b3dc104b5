// Stands in for AndroidX concurrent-futures' AbstractResolvableFuture (unreached).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SettableFutureBase {
    public static final Object NULL_RESULT = new Object();
    public static final AtomicHelper atomicHelper = new AtomicHelper();
    volatile Object value;

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<SettableFutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(SettableFutureBase.class, Object.class, "value");

        public boolean compareAndSetValue(SettableFutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Releases waiters and runs listeners; this stand-in has neither. */
    public static void complete(SettableFutureBase future) {
    }
}
