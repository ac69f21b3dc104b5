/*
 * Only forwards the given base object to its superclass constructor, adding no behaviour of its
 * own.
 */
package unnamed;

public final class MobileAdWrapper extends dramerex.au0 {
    public MobileAdWrapper(final dramerex.cu0 base) {
        super(base);
    }
}
