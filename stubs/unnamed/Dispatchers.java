// Stands in for a kotlinx-coroutines Dispatchers object under its renamed name (unreached).
package unnamed;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();
}
