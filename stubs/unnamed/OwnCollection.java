// Stands in for kotlin.collections.AbstractCollection, whose toString lambda is ActionDispatcher type 0; no job reaches it.
package unnamed;

public class OwnCollection {
}
