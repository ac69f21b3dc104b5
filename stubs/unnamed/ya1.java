// Stands in for a DataStore preferences value (obfuscated internal, unreached).
package unnamed;

public abstract class ya1 {
    public abstract Object a();

    /** WorkDatabaseTask kind 2 calls it with fq0.d and the work spec id. */
    public void c(Object key, String workSpecId) {
    }
}
