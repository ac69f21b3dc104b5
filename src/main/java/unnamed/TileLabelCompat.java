/*
 * Sets the secondary text of a quick-settings tile; the change shows once the tile's updateTile is
 * called.
 */
package unnamed;

import android.service.quicksettings.Tile;

/** Tile.setSubtitle, which exists from API 29. */
public final class TileLabelCompat {
    private TileLabelCompat() {}

    public static void setSubtitle(Tile tile, CharSequence subtitle) {
        tile.setSubtitle(subtitle);
    }
}
