// Stands in for an R8-merged library lambda class (obfuscated name, tag kept; unreached).
package unnamed;

public final class y6 {
    public final byte tag;

    public y6(byte tag) {
        this.tag = tag;
    }
}
