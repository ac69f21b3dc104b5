// Stands in for the builder base CloneableFrame extends (unreached).
package unnamed;

public abstract class FrameBase {
    protected FrameState state;

    protected FrameBase(FrameState state) {
        this.state = state;
    }

    /** A new builder over the same state. */
    public Object copy() {
        throw new UnsupportedOperationException();
    }
}
