// Stands in for a GMA SDK internal (renamed, unreached): a type AdCoroutine passes on.
package unnamed;

public class AdRequestOptions {
}
