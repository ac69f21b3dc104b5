// Stands in for Room's SQLiteStatementUtil (unreached).
package androidx.room.util;

import androidx.sqlite.SQLiteStatement;

public final class SQLiteStatementUtil {
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        // Always 0; Room looks the name up and throws if it is absent.
        return 0;
    }
}
