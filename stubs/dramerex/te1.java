// Stands in for a GMA SDK internal (obfuscated, unreached): a native ad's image set.
package dramerex;

public class te1 {
    public Images a;

    public static class Images {
        public AdImage f;
    }
}
