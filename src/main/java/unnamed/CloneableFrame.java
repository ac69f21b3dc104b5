/*
 * Exposes the inherited state and makes clone return copy() rather than a field-by-field Object
 * clone.
 */
package unnamed;

public final class CloneableFrame extends FrameBase implements FrameCloneable {
    @Override
    public final FrameState getState() {
        return state;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableFrame(final FrameState state) {
        super(state);
    }
}
