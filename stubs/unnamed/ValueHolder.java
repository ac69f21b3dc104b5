// Stands in for kotlin.jvm.internal.Ref.ObjectRef holding a HeldItem (ActionDispatcher's default type); no job reaches it.
package unnamed;

public class ValueHolder {
    public HeldItem current;
}
