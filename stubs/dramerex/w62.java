// Stands in for an ads SDK internal (obfuscated library internal that no job reaches).
package dramerex;

public class w62 {
    public Holder f;

    public static class Holder {
        public AdWebView a;
    }
}
