// Stands in for the unidentified library type that ui.ConfigHolder keeps (nothing constructs ConfigHolder; no job reaches it).
package unnamed;

public interface ConfigDelegate {
}
