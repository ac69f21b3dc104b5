// Stands in for kotlin.Unit under its obfuscated name (WorkDatabaseTask, SuspendTask): the one value of a call with no result.
package unnamed;

public final class pb2 {
    public static final pb2 a = new pb2();

    private pb2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
