// Stands in for a GMA SDK internal (obfuscated, unreached): the persistent cache.
package dramerex;

public class PersistentCache {
    public CacheDirectory b;
}
