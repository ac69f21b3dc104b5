// Stands in for a GMA SDK internal (obfuscated, unreached): the SDK's component root: field a = warmup state, a() = the component holder.
package dramerex;

public class gu0 {
    public static final gu0 a = new gu0();

    public static Object a() {
        return null;
    }
}
