package unnamed;

/**
 * isReady starts false, and state stays null until assigned.
 */
public final class StateHolder {
    public boolean isReady = false;
    public q34 state;

    /** Suspending refresh run by AdSuspendHelper variant 1: ads SDK internal no job reaches, declared only. */
    public static Object refresh(StateHolder holder, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
