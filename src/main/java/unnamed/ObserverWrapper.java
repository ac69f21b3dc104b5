package unnamed;

public abstract class ObserverWrapper {

    public final DataObserver lifecycleOwner;

    public final androidx.lifecycle.b liveData;

    public int version;

    public boolean active;

    public ObserverWrapper(androidx.lifecycle.b liveData, DataObserver owner) {
        this.liveData = liveData;
        this.version = -1;
        this.lifecycleOwner = owner;
    }

    /**
     * Only a real change moves liveData.c, by +1 or -1. Repeating the current state does nothing.
     */
    public final void setActive(boolean b) {
        if (b != this.active) {
            this.active = b;
            final androidx.lifecycle.b liveData = this.liveData;
            int c = liveData.c;
            int n = 1;
            if (!b) {
                n = -1;
            }
            liveData.c = n + c;
            // While d is set, nested calls only adjust the count. The loop rereads c until it
            // stops changing, and d is cleared even if the read throws.
            if (!liveData.d) {
                liveData.d = true;
                // Repeat until the active count no longer changes
                while (true) {
                    final int c2;
                    try {
                        c2 = liveData.c;
                    } catch (Throwable e) {
                        liveData.d = false;
                        throw e;
                    }
                    if (c == c2) {
                        liveData.d = false;
                        break;
                    }
                    c = c2;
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
