// Stands in for androidx.sqlite's SQLiteConnection (obfuscated, unreached).
package unnamed;

public interface zt1 {
    /** prepare(sql) */
    gu1 I(String sql);
}
