// Stands in for the library base type BaseLayer extends and CommonUtils.createRequest returns (unreached).
package unnamed;

public class BaseNode {
    public BaseNode() {
    }
}
