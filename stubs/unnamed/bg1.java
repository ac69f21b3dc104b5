// Stands in for an ads SDK internal (a pending pair) (obfuscated library internal that no job reaches).
package unnamed;

public class bg1 {
    public Object a;
    public Object b;
}
