// Stands in for Play services' TaskCompletionSource (library internal, unreached).
package unnamed;

public class CompletionSource {
}
