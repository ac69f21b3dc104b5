// Stands in for WorkManager's Logger (unreached).
package androidx.work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
    }

    /**
     * Discards the error; WorkManager's default logger writes it to logcat.
     */
    public void error(String tag, String message, Throwable throwable) {
    }
}
