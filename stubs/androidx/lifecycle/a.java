// Stands in for androidx.lifecycle.LifecycleRegistry under its obfuscated name a (field c = current state, a(..) = addObserver).
package androidx.lifecycle;

import java.util.ArrayList;

import unnamed.LifecycleState;

public class a extends Lifecycle {
    /** The current state. */
    public LifecycleState c = LifecycleState.INITIALIZED;
    private final LifecycleOwner owner;
    private final ArrayList<Entry> observers = new ArrayList<>();

    private static final class Entry {
        final LifecycleEventObserver observer;
        LifecycleState state;

        Entry(LifecycleEventObserver observer, LifecycleState state) {
            this.observer = observer;
            this.state = state;
        }
    }

    public a(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver under its obfuscated name. */
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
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
                c == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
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
    public LifecycleState getCurrentState() {
        return c;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(LifecycleState state) {
        if (c == state) {
            return;
        }
        if (c == LifecycleState.INITIALIZED && state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        c = state;
        for (Entry entry : new ArrayList<>(observers)) {
            if (observers.contains(entry)) {
                sync(entry);
            }
        }
        if (c == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(Entry entry) {
        while (entry.state.compareTo(c) < 0 && observers.contains(entry)) {
            Lifecycle.Event event = Lifecycle.Event.upFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(owner, event);
        }
        while (entry.state.compareTo(c) > 0 && observers.contains(entry)) {
            Lifecycle.Event event = Lifecycle.Event.downFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(owner, event);
        }
    }
}
