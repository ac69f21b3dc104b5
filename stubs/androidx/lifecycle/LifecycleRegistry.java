// Stands in for androidx.lifecycle.LifecycleRegistry (state = the current state).
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    /** The current state. */
    public State state = State.INITIALIZED;
    /**
     * Held strongly, whereas the library's registry keeps only a weak reference to its owner.
     */
    private final LifecycleOwner owner;
    private final ArrayList<Entry> observers = new ArrayList<>();

    private static final class Entry {
        final LifecycleEventObserver observer;
        State state;

        Entry(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    /**
     * No main-thread check is made, whereas the library's registry built this way throws when it
     * is called off the main thread.
     */
    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Like the real registry, a new observer is brought up to the current state at once, receiving
     * every event it missed (ON_CREATE, ON_START, ...). Only LifecycleEventObserver is supported.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        for (Entry e : observers) {
            if (e.observer == observer) {
                return;
            }
        }
        Entry entry = new Entry((LifecycleEventObserver) observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.add(entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i).observer == observer) {
                observers.remove(i);
                return;
            }
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        state = next;
        // Observers move in the order they were added, whether up or down, whereas the library
        // moves them down newest first.
        for (Entry entry : new ArrayList<>(observers)) {
            if (observers.contains(entry)) {
                sync(entry);
            }
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(Entry entry) {
        while (entry.state.compareTo(state) < 0 && observers.contains(entry)) {
            Lifecycle.Event event = Lifecycle.Event.upFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(owner, event);
        }
        while (entry.state.compareTo(state) > 0 && observers.contains(entry)) {
            Lifecycle.Event event = Lifecycle.Event.downFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(owner, event);
        }
    }
}
