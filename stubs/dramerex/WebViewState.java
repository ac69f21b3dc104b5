// Stands in for a GMA SDK internal (obfuscated, unreached): a WebView's state; o = a delegated visibility property of w.
package dramerex;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class WebViewState {
    public static KProperty[] w = new KProperty[4];
    public hr1 q;
    public zs3 r;
    public ReadWriteProperty o;
}
