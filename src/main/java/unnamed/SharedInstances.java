/*
 * Holds two static instances that are created once when the class initialises.
 */
package unnamed;

public abstract class SharedInstances {
    public static final mp0 DEFAULT_REGISTRY = new mp0();
    public static final vb DEFAULT_CODEC = new vb((byte) 6);
}
