// Stands in for Room's CursorUtil (getColumnIndex; unreached).
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    /**
     * Matches exact names only; Room also tries the backtick-quoted name.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            if (cursor.getColumnName(i).equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
