// Stands in for kotlin.time.DurationUnit (library internal, unreached).
package unnamed;

public enum SpanUnit {
    MILLISECONDS, SECONDS
}
