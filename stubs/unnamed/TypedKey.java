// Stands in for Flogger's MetadataKey (library internal).
package unnamed;

public class TypedKey {
    public Class valueType;
    public boolean repeatable;
}
