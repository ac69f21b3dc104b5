/*
 * Declares an abstract subtype of Operation that adds no members.
 */
package unnamed;

public abstract class BaseOperation extends Operation {
}
