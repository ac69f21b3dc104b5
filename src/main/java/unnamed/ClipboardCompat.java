/*
 * A single static wrapper that clears the primary clip of a given clipboard.
 */
package unnamed;

import android.content.ClipboardManager;

/** ClipboardManager.clearPrimaryClip, which exists from API 28. */
public final class ClipboardCompat {
    private ClipboardCompat() {}

    public static void clearPrimaryClip(ClipboardManager clipboard) {
        clipboard.clearPrimaryClip();
    }
}
