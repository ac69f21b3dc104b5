/*
 * Keeps the host and hands its context to the factory superclass.
 */
package unnamed;

public abstract class BoundDelegate extends AbstractFactory {
    public final Host host;

    public BoundDelegate(final Host host) {
        super(host.context);
        this.host = host;
    }
}
