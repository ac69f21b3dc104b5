// Stands in for kotlinx.coroutines.CoroutineScope (obfuscated) as SuspendTask.java and SuspendedAdCoroutine.kt use it.
package unnamed;

public interface sw {
    Object b();
}
