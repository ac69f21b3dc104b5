// Stands in for androidx.sqlite's SQLiteConnection (unreached).
package androidx.sqlite;

public interface SQLiteConnection {
    SQLiteStatement prepare(String sql);
}
