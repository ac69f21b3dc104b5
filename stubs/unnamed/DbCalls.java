// Stands in for Room's performBlocking (library internal, unreached).
package unnamed;

public final class DbCalls {
    public static Object perform(Object db, boolean readOnly, boolean inTransaction, Object block) {
        return 0;
    }
}
