// Stands in for androidx.sqlite's SQLiteStatement (obfuscated, unreached).
package unnamed;

public interface gu1 {
    /** bindText(index, value) */
    void k(String value, int index);

    /** step() */
    boolean B();

    /** getText(column) */
    String l(int column);

    long getLong(int column);

    boolean isNull(int column);

    byte[] getBlob(int column);

    void close();
}
