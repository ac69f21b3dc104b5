// Stands in for an R8-merged library lambda class (tag kept) that Defaults holds (unreached).
package unnamed;

public final class TaggedValue {
    public final byte tag;

    public TaggedValue(byte tag) {
        this.tag = tag;
    }
}
