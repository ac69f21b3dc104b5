// Stands in for a GMA SDK internal (obfuscated, unreached): an OMID holder.
package dramerex;

public class i82 {
    public x52 f;
}
