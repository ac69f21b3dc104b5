package unnamed;

/** The failure of a caught block, kept as a value (kotlin.Result.Failure). */
public final class FailureBox {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        this.exception = exception;
    }
}
