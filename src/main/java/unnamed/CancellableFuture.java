package unnamed;

public final class CancellableFuture extends SettableFutureBase {
    /**
     * Sets NULL_RESULT only if no value is set yet and returns false otherwise. The argument is
     * unused.
     */
    public final boolean cancel(final Object o) {
        if (SettableFutureBase.atomicHelper.compareAndSetValue(this, null, SettableFutureBase.NULL_RESULT)) {
            SettableFutureBase.complete(this);
            return true;
        }
        return false;
    }
}
