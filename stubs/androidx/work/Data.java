// Stands in for WorkManager's Data (unreached).
package androidx.work;

public class Data {
    public static final Data EMPTY = new Data();

    public static Data fromByteArray(byte[] bytes) {
        // Ignores the bytes; WorkManager deserializes them.
        return EMPTY;
    }
}
