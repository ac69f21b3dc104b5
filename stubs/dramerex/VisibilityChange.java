// Stands in for a GMA SDK internal (obfuscated, unreached): a visibility change.
package dramerex;

public class VisibilityChange {
    public boolean visible;
}
