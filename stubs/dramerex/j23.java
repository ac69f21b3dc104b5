// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

public class j23 {
    public tk0 e;
}
