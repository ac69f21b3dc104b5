// Stands in for an R8-merged library lambda class (obfuscated name, tag kept; unreached).
package unnamed;

public final class vb {
    public final byte tag;

    public vb(byte tag) {
        this.tag = tag;
    }
}
