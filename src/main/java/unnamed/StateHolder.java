package unnamed;

/**
 * isReady starts false, and state stays null until assigned.
 */
public final class StateHolder {
    public boolean isReady = false;
    public q34 state;
}
