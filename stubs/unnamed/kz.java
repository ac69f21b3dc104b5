// Stands in for an ads SDK internal (a holder of a data flow) (obfuscated library internal that no job reaches).
package unnamed;

public class kz {
    public Object data;
}
