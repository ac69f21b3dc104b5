// Stands in for the ads SDK's registry of its background dispatcher (obfuscated internal).
package unnamed;

public final class DispatcherRegistry {
    public static ExecutorDispatcher backgroundDispatcher;
}
