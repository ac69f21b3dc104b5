// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

public class ny0 {
    public ny0(sy0 controller, int previousState, int state, boolean ready, boolean wasReady, Object continuation) {
    }
}
