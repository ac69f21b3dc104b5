// Stands in for Room's R8-merged suspend lambda that waits for a ResultHolder (unreached).
package unnamed;

public final class WaitForCompletion {
    public WaitForCompletion(ResultHolder holder, Object completion, byte tag) {
    }
}
