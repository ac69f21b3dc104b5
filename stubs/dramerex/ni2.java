// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

public class ni2 {
    public fl2 a;
}
