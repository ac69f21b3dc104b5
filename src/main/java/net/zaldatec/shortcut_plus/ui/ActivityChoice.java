/*
 * Presents a dialog-style choice for one app activity passed in through intent extras. It shows
 * that activity's icon, app name and action, a three-entry list handled by
 * ChoiceItemClickListener, and two buttons handled by ChoiceButtonAction. The handler objects are
 * built with this activity, whose public fields hold the extras and views. It returns
 * RESULT_CANCELED with resultIntent unless a later setResult changes that. ActivityTracker marks
 * it active from onResume until finish.
 */
package net.zaldatec.shortcut_plus.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import net.zaldatec.shortcut_plus.R;

import np.NPFog;

import unnamed.ActivityTracker;
import unnamed.ChoiceButtonAction;
import unnamed.ChoiceHandler;
import unnamed.ChoiceItemClickListener;
import unnamed.CommonUtils;
import unnamed.IconListAdapter;
import unnamed.OnClickWrapper;
import unnamed.SystemBarsHelper;

public final class ActivityChoice extends AppCompatActivity {

    public static final int resultCode = 0;
    public boolean isTile;
    public final ChoiceHandler actionHandler = new ChoiceHandler(this);
    public TextView appNameView;
    public TextView actionView;
    public String packageName = "";
    public String activityName = "";
    public String appName = "";
    public String appAction = "";
    public Intent resultIntent;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // getClass() here only forces a NullPointerException when configuration is null.
        configuration.getClass();

        super.onConfigurationChanged(configuration);
        // System bars are re-applied for the new configuration, with the same arguments as the
        // call at the end of onCreate.
        Window window = getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        SystemBarsHelper.apply(window, displayMetrics, configuration, true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(NPFog.d(2127525635));
        // Touches outside the window do not close the activity.
        setFinishOnTouchOutside(false);
        Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to show; the overridden finish() also clears the
        // ActivityTracker flag.
        if (extras == null) {
            finish();
            return;
        }
        // Each getString falls back to "", so a missing key leaves the field empty rather than
        // null; the getClass() calls act as null checks.
        String extraPackage = extras.getString("packageName", "");
        extraPackage.getClass();
        packageName = extraPackage;
        String extraActivity = extras.getString("activityName", "");
        extraActivity.getClass();
        activityName = extraActivity;
        String extraAppName = extras.getString("appName", "");
        extraAppName.getClass();
        appName = extraAppName;
        String extraAction = extras.getString("appAction", "");
        extraAction.getClass();
        appAction = extraAction;
        // is_tile is false when the extra is absent.
        isTile = extras.getBoolean("is_tile");
        ImageView iconView = findViewById(NPFog.d(2127197746));
        iconView.setImageDrawable(CommonUtils.getActivityIcon(getPackageManager(), this, packageName, activityName));
        TextView nameView = findViewById(NPFog.d(2127197952));
        nameView.setText(appName);
        appNameView = nameView;
        TextView actionLabel = findViewById(NPFog.d(2127197954));
        actionLabel.setText(appAction);
        actionView = actionLabel;
        // Both buttons use ChoiceButtonAction wrapped in OnClickWrapper, told apart by the byte
        // flag, 0 here and 1 below.
        findViewById(NPFog.d(2127197704)).setOnClickListener(new OnClickWrapper(new ChoiceButtonAction(this, (byte) 0)));
        // IconListAdapter pairs labels and icons by position, so the three entries in each list
        // must stay in the same order.
        List labels = CollectionsKt.listOf(new String[]{getString(NPFog.d(2127656618)), getString(NPFog.d(2127656626)), getString(NPFog.d(2127656629))});
        List icons = CollectionsKt.listOf(new Integer[]{R.drawable.ic_action_play, R.drawable.ic_action_edit, R.drawable.ic_action_code});
        ListView listView = findViewById(NPFog.d(2127197973));
        listView.setAdapter(new IconListAdapter(this, labels, icons));
        listView.setScrollingCacheEnabled(false);
        listView.setOnItemClickListener(new ChoiceItemClickListener(this));
        findViewById(NPFog.d(2127197981)).setOnClickListener(new OnClickWrapper(new ChoiceButtonAction(this, (byte) 1)));
        // The empty resultIntent is registered up front, so leaving without a choice returns
        // RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED, resultIntent = new Intent());
        Window window = getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        SystemBarsHelper.apply(window, displayMetrics, getResources().getConfiguration(), true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityTracker.setActive(this, true);
    }

    @Override
    public final void finish() {
        // Clearing the flag in finish covers every exit that goes through finish, including the
        // early return in onCreate.
        ActivityTracker.setActive(this, false);
        super.finish();
    }

}
