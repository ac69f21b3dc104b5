// Stands in for a GMA SDK internal (obfuscated, unreached): a banner's ad content; l() = its presentation state.
package dramerex;

public class AdContent {
    public Object l() {
        return null;
    }
}
