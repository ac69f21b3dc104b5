// Stands in for androidx.lifecycle.Lifecycle (states are unnamed.LifecycleState; the registry is androidx.lifecycle.a).
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.LifecycleState;

public abstract class Lifecycle {
    /** Holds the lifecycle's coroutine scope once created (see lifecycleScope). */
    public final AtomicReference<Object> internalScopeRef = new AtomicReference<>();

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract LifecycleState getCurrentState();

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        public LifecycleState getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return LifecycleState.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return LifecycleState.STARTED;
                case ON_RESUME:
                    return LifecycleState.RESUMED;
                case ON_DESTROY:
                    return LifecycleState.DESTROYED;
                default:
                    throw new IllegalArgumentException(this + " has no target state");
            }
        }

        /** The event that moves an observer up from the given state, or null. */
        public static Event upFrom(LifecycleState state) {
            switch (state) {
                case INITIALIZED: return ON_CREATE;
                case CREATED: return ON_START;
                case STARTED: return ON_RESUME;
                default: return null;
            }
        }

        /** The event that moves an observer down from the given state, or null. */
        public static Event downFrom(LifecycleState state) {
            switch (state) {
                case CREATED: return ON_DESTROY;
                case STARTED: return ON_STOP;
                case RESUMED: return ON_PAUSE;
                default: return null;
            }
        }
    }
}
