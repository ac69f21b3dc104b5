// Stands in for the library base ReferenceCountedResource extends (obfuscated name, unreached).
package unnamed;

public abstract class i54 {
    public abstract void a();
}
