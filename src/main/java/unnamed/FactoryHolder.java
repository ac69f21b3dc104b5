/*
 * Factory whose create picks a component by its kind byte: kind 0 yields a ListenerFactory, and
 * any other kind a StubComponent, each built with this holder.
 */
package unnamed;

public final class FactoryHolder extends AbstractFactory {
    public final byte kind;

    public FactoryHolder(byte kind) {
        super((byte) 0);
        this.kind = kind;
    }

    @Override
    public final Component create() {
        switch (kind) {
            case 0:
                return new ListenerFactory(this);
            default:
                return new StubComponent(this);
        }
    }
}
