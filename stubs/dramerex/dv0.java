// Stands in for a GMA SDK internal (obfuscated, unreached): an SDK failure AdCoroutine case 25 rethrows as it is.
package dramerex;

public class dv0 extends RuntimeException {
}
