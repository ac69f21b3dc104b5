// Stands in for a component FactoryHolder builds (unreached).
package unnamed;

public final class StubComponent implements Component {
    public final FactoryHolder owner;

    public StubComponent(FactoryHolder owner) {
        this.owner = owner;
    }
}
