// Stands in for the product type of the library's factories (unreached).
package unnamed;

public interface Component {
}
