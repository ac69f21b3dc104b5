// Stands in for the result box of Room's runBlockingUninterruptible (unreached).
package unnamed;

public final class ResultHolder {
    public boolean done;
    public Object value;

    public boolean isDone() {
        return done;
    }

    public Object result() {
        return value;
    }
}
