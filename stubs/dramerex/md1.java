// Stands in for a GMA SDK internal (obfuscated, unreached): an AdChoices format.
package dramerex;

public class md1 {
    public unnamed.AdPosition g;
}
