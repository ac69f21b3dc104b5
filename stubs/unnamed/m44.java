// Stands in for an R8-merged library lambda class (obfuscated name, tag kept; unreached).
package unnamed;

public final class m44 {
    public final byte tag;

    public m44(byte tag) {
        this.tag = tag;
    }
}
