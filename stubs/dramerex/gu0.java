// Stands in for a GMA SDK internal (obfuscated, unreached): the SDK's component root: a() = the component holder.
package dramerex;

public class gu0 {
    public static Object a() {
        return null;
    }
}
