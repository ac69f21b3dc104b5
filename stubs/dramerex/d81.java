// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

public class d81 {
    public d81(InspectorHost host, Object continuation, byte kind) {
    }
}
