// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package unnamed;

import java.util.function.Supplier;

public class bp2 {
    public Supplier<?> a;
}
