// Stands in for Play services' Tasks.forResult (library internal, unreached).
package unnamed;

public final class TaskResults {
    public static Object completed(Object result) {
        return result;
    }
}
