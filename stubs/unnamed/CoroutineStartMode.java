// Stands in for a kotlinx-coroutines CoroutineStart under its renamed name (unreached).
package unnamed;

public enum CoroutineStartMode {
    DEFAULT, UNDISPATCHED
}
