// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

public class p72 {
    public si0 d;

    public static p72 a() {
        return new p72();
    }
}
