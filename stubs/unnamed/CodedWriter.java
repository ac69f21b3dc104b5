// Stands in for protobuf-lite's CodedOutputStream (unreached).
package unnamed;

public class CodedWriter {
}
