package unnamed;

/**
 * isReady starts false, and state stays null until assigned.
 */
public final class StateHolder {
    public boolean isReady = false;
    public q34 state;

    /** The suspending refresh AdSuspendHelper runs for a StateHolder target; it has nothing to refresh and returns Unit. */
    public static Object refresh(StateHolder holder, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
