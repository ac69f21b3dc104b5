// Stands in for WorkManager's Logger (library internal, unreached).
package unnamed;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
    }

    public void error(String tag, String message, Throwable throwable) {
    }
}
