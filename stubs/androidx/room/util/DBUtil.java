// Stands in for Room's DBUtil (unreached).
package androidx.room.util;

import androidx.sqlite.SQLiteConnection;

public final class DBUtil {
    public static Object performBlocking(Object db, boolean isReadOnly, boolean inTransaction, Object block) {
        // Room runs the block; this stub returns 0.
        return 0;
    }

    public static int getTotalChangedRows(SQLiteConnection connection) {
        return 0;
    }
}
