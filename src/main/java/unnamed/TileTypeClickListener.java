/*
 * Turns a tap on a row of the tile type dialog into a launch of ActivityApps in tile mode,
 * carrying that row's AppType, through the options fragment's registered launcher.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import net.zaldatec.shortcut_plus.ui.ActivityApps;
import net.zaldatec.shortcut_plus.ui.ActivityOptions;

/**
 * Row click of the tile type list: rows 0-3 are AppType's order. It opens the app picker for the
 * tile; the pick comes back to the fragment's launcher callback.
 */
public final class TileTypeClickListener implements DialogInterface.OnClickListener {
    public final ActivityOptions.OptionsFragment fragment;

    public TileTypeClickListener(ActivityOptions.OptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // requireContext throws if the fragment is no longer attached when the row is tapped.
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, ActivityApps.class);
        // The row index picks the enum constant by ordinal: which 2 sends AppType.values()[2], and
        // an index past the enum throws ArrayIndexOutOfBoundsException.
        intent.putExtra("app_type", AppType.values()[which]);
        intent.putExtra("is_tile", true);
        fragment.permissionLauncher.launch(intent);
    }
}
