// Stands in for play-services-base's DialogRedirect base (unreached).
package unnamed;

public abstract class Resolution {
    public abstract void start();
}
