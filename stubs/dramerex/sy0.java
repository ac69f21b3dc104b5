// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

public class sy0 {
    public final Object f = new Object();
    public boolean m;
    public int i;
    public Object a;
}
