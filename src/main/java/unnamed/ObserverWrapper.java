package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ObserverWrapper {

    public final Observer observer;

    public final LiveData liveData;

    public int version;

    public boolean active;

    public ObserverWrapper(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.version = -1;
        this.observer = observer;
    }

    /**
     * Only a real change moves liveData.mActiveCount, by +1 or -1. Repeating the current state does nothing.
     */
    public final void setActive(boolean newActive) {
        if (newActive != this.active) {
            this.active = newActive;
            final LiveData liveData = this.liveData;
            int activeCount = liveData.mActiveCount;
            int delta = 1;
            if (!newActive) {
                delta = -1;
            }
            liveData.mActiveCount = delta + activeCount;
            // While mChangingActiveState is set, nested calls only adjust the count. The loop rereads
            // mActiveCount until it stops changing, and the flag is cleared even if the read throws.
            if (!liveData.mChangingActiveState) {
                liveData.mChangingActiveState = true;
                // Repeat until the active count no longer changes
                while (true) {
                    final int currentCount;
                    try {
                        currentCount = liveData.mActiveCount;
                    } catch (Throwable e) {
                        liveData.mChangingActiveState = false;
                        throw e;
                    }
                    if (activeCount == currentCount) {
                        liveData.mChangingActiveState = false;
                        break;
                    }
                    activeCount = currentCount;
                }
            }
            // Dispatches to liveData only when becoming active.
            if (this.active) {
                liveData.dispatchingValue(this);
            }
        }
    }

    public void onActive() {
    }

    public boolean shouldBeActive() {
        throw null;
    }
}
