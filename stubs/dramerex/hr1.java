// Stands in for a GMA SDK internal (obfuscated, unreached): a type AdCoroutine passes on.
package dramerex;

public class hr1 {
}
