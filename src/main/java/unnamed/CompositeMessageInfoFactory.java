package unnamed;

/**
 * The first factory whose b accepts the type handles it, so array order sets precedence. factories
 * must be assigned before use.
 */
public final class CompositeMessageInfoFactory implements w81 {
    public w81[] factories;

    @Override
    public final sm1 a(Class messageType) {
        for (w81 factory : this.factories) {
            if (factory.b(messageType)) {
                return factory.a(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }

    @Override
    public final boolean b(Class messageType) {
        for (w81 factory : this.factories) {
            if (factory.b(messageType)) {
                return true;
            }
        }
        return false;
    }
}
