// Stands in for the consent SDK's (UMP) success callback of a retried consent update.
package unnamed;

public final class SuccessAction implements Runnable {
    private final ConsentState state;

    public SuccessAction(ConsentState state, byte kind) {
        this.state = state;
    }

    @Override
    public void run() {
        synchronized (state.lock) {
            state.retrying = false;
        }
    }
}
