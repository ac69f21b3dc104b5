// Stands in for a GMA SDK internal (renamed, unreached): the WebView frame callback of a native ad.
package unnamed;

public final class FrameRefresher {
    public FrameRefresher(dramerex.NativeAdView view, byte tag) {
    }
}
