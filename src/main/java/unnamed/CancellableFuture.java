package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class CancellableFuture extends AbstractResolvableFuture {
    /**
     * Sets NULL only if no value is set yet and returns false otherwise. The argument is
     * unused.
     */
    public final boolean cancel(final Object o) {
        if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(this, null, AbstractResolvableFuture.NULL)) {
            AbstractResolvableFuture.complete(this);
            return true;
        }
        return false;
    }
}
