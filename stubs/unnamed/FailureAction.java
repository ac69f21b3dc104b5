// Stands in for the consent SDK's (UMP) failure callback of a retried consent update.
package unnamed;

public final class FailureAction implements Runnable {
    private final ConsentState state;

    public FailureAction(ConsentState state, byte kind) {
        this.state = state;
    }

    @Override
    public void run() {
        synchronized (state.lock) {
            state.retrying = false;
        }
    }
}
