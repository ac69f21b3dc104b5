// Stands in for a GMA SDK internal (obfuscated, unreached): a banner session: b = scope, u = its lateinit content, z = ad frame, y = loader.
package dramerex;

public class BannerSession {
    public kotlinx.coroutines.CoroutineScope b;
    public Late u;
    public BannerFrame z;
    public ii y;

    public static class Late {
        /** The value, or UninitializedPropertyAccessException with message when unset. */
        public Object a(String message) {
            throw new kotlin.UninitializedPropertyAccessException(message);
        }
    }
}
