// Stands in for a GMA SDK internal (obfuscated, unreached): a component holder.
package dramerex;

public class ed0 {
    public java.util.function.Supplier k;
}
