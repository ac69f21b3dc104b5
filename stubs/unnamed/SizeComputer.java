// Stands in for protobuf-lite's size calculation helper (unreached).
package unnamed;

public class SizeComputer {
}
