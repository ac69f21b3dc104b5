// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

public class nr0 {
    public w81 m;
    public int j;
}
