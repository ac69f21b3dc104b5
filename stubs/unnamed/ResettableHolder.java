// Stands in for the library base ObjectStackHolder extends (unreached).
package unnamed;

public abstract class ResettableHolder {
    public abstract void clear();
}
