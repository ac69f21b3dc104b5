// Stands in for a GMA SDK internal (obfuscated, unreached): a visibility change; u = visible.
package dramerex;

public class hv {
    public boolean u;
}
