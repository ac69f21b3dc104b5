// Stands in for a kotlinx-coroutines GlobalScope under its renamed name (unreached).
package unnamed;

public final class GlobalScope {
    public static final GlobalScope INSTANCE = new GlobalScope();
}
