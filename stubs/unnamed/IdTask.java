// Stands in for a WorkManager database lambda over a work id (library internal, unreached).
package unnamed;

public final class IdTask {
    public final String id;
    public final byte variant;

    public IdTask(String id, byte variant) {
        this.id = id;
        this.variant = variant;
    }
}
