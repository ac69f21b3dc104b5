// Stands in for an ads SDK internal (a stored value with a default) (obfuscated library internal that no job reaches).
package dramerex;

public class y13 {
    public static y13 p() {
        return new y13();
    }
}
