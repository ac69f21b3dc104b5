// Stands in for the library object whose suspend function SuspendContinuation resumes (unreached).
package unnamed;

public class StateOwner {
    public static Object resume(StateOwner owner, Object argument, SuspendContinuation continuation) {
        return null;
    }
}
