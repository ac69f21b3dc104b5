// Stands in for the library base type BaseOperation extends (unreached).
package unnamed;

public abstract class Operation {
}
