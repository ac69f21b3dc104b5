// Stands in for the builder interface CloneableFrame implements (unreached).
package unnamed;

public interface FrameCloneable {
    FrameState getState();
}
