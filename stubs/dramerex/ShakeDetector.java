// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

public class ShakeDetector {
    public InspectorHost i;
    public int h;
}
