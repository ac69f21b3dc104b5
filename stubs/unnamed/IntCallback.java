// Stands in for a kotlin Function1<Int, R> of the library internals (ActionDispatcher type 11); no job reaches it.
package unnamed;

public interface IntCallback {
    Object handle(Integer value);
}
