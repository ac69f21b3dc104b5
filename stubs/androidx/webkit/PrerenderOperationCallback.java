// Stands in for androidx.webkit's PrerenderOperationCallback (an AAR; library internal, unreached).
package androidx.webkit;

public interface PrerenderOperationCallback {
}
