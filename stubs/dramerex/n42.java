// Stands in for a GMA SDK internal (obfuscated, unreached): a database helper AdCoroutine case 14 runs.
package dramerex;

import android.database.sqlite.SQLiteDatabase;

public class n42 {
    public static void a(n42 helper, SQLiteDatabase database) {
    }
}
