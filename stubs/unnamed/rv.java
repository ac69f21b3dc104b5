// Stands in for kotlin.coroutines.Continuation (obfuscated).
package unnamed;

public interface rv {
}
