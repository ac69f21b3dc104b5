/*
 * A callback that takes one optional value; the no-argument form passes null.
 */
package unnamed;

/** Something to run, given a value (a view, a result) or, with invoke(), none. */
public interface Action {
    Object invoke(Object value);

    default void invoke() {
        invoke(null);
    }
}
