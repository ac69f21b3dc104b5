// Stands in for androidx.sqlite's SQLiteStatement (unreached).
package androidx.sqlite;

/**
 * Not AutoCloseable, unlike the library's.
 */
public interface SQLiteStatement {
    void bindText(int index, String value);

    boolean step();

    String getText(int index);

    long getLong(int index);

    boolean isNull(int index);

    byte[] getBlob(int index);

    void close();
}
