// Stands in for a GMA SDK internal (renamed, unreached): a failure that is rethrown as it is.
package unnamed;

public class FatalError extends Error {
}
