// Stands in for a GMA SDK internal (obfuscated, unreached): an AdChoices format.
package dramerex;

public class AdChoicesFormat {
    public unnamed.AdPosition g;
}
