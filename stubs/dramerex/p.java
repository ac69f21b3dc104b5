// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

public class p {
    public static final p f = new p();
    public boolean c;
    public zj d;
    public boolean e;
}
