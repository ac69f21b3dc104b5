// Stands in for the timeout exception of the Google Mobile Ads SDK (R8-renamed; unreached).
package unnamed;

public class TimeoutException extends RuntimeException {
}
