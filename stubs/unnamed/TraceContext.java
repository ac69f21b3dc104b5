// Stands in for a GMA SDK internal (renamed, unreached): the trace context kind.
package unnamed;

public enum TraceContext {
    DEFAULT
}
