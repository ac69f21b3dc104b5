package unnamed;

public abstract class ObserverWrapper {

    public final DataObserver observer;

    public final androidx.lifecycle.b liveData;

    public int version;

    public boolean active;

    public ObserverWrapper(androidx.lifecycle.b liveData, DataObserver observer) {
        this.liveData = liveData;
        this.version = -1;
        this.observer = observer;
    }

    /**
     * Only a real change moves liveData.c, by +1 or -1. Repeating the current state does nothing.
     */
    public final void setActive(boolean newActive) {
        if (newActive != this.active) {
            this.active = newActive;
            final androidx.lifecycle.b liveData = this.liveData;
            int activeCount = liveData.c;
            int delta = 1;
            if (!newActive) {
                delta = -1;
            }
            liveData.c = delta + activeCount;
            // While d is set, nested calls only adjust the count. The loop rereads c until it
            // stops changing, and d is cleared even if the read throws.
            if (!liveData.d) {
                liveData.d = true;
                // Repeat until the active count no longer changes
                while (true) {
                    final int currentCount;
                    try {
                        currentCount = liveData.c;
                    } catch (Throwable e) {
                        liveData.d = false;
                        throw e;
                    }
                    if (activeCount == currentCount) {
                        liveData.d = false;
                        break;
                    }
                    activeCount = currentCount;
                }
            }
            // Dispatches to liveData only when becoming active.
            if (this.active) {
                liveData.c(this);
            }
        }
    }

    public void onActive() {
    }

    public boolean shouldBeActive() {
        throw null;
    }
}
