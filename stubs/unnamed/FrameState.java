// Stands in for the state object of a protobuf-lite style generated builder (unreached).
package unnamed;

public class FrameState {
}
