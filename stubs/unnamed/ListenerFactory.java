// Stands in for a component FactoryHolder builds (unreached).
package unnamed;

public final class ListenerFactory implements Component {
    public final FactoryHolder owner;

    public ListenerFactory(FactoryHolder owner) {
        this.owner = owner;
    }
}
