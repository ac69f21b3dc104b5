// Stands in for a GMA SDK internal (obfuscated, unreached): the persistent cache.
package dramerex;

public class pe2 {
    public c6 b;
}
