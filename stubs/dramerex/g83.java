// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

public abstract class g83 {
    public abstract unnamed.qp2 b();
}
