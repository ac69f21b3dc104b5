// Stands in for a GMA SDK internal (obfuscated, unreached): a native ad's rendering config.
package dramerex;

import android.view.View;

public class RenderingConfig {
    public View t;
    public unnamed.AdPosition u;
    public AdChoicesFormat h;
    public AdWebView j;
    public String v;
}
