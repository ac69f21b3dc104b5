// Stands in for the library-internal value a kotlin Ref.ObjectRef keeps (ActionDispatcher's default type); no job reaches it.
package unnamed;

public class HeldItem {
}
