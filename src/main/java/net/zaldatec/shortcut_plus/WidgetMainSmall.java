/*
 * App widget provider whose update, broadcast and disable callbacks hand off to WidgetUtils. On
 * deletion it removes each deleted widget ID from the application's in-memory widgetSettings map
 * and from the persistent WidgetPrefsStore.
 */
package net.zaldatec.shortcut_plus;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;

import unnamed.AdHelpers;
import unnamed.WidgetUtils;
import unnamed.WidgetPrefsStore;

public final class WidgetMainSmall extends AppWidgetProvider {
	public final void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		// An exception ends the whole loop, so IDs after the failing one keep their entries. The
		// null check covers the case where widgetSettings was never built.
		try {
			WidgetPrefsStore store = new WidgetPrefsStore(context);
			for (int appWidgetId : appWidgetIds) {
				SparseIntArray widgetSettings = (AdHelpers.application()).widgetSettings;
				if (widgetSettings != null) widgetSettings.delete(appWidgetId);
				store.removeWidget(appWidgetId);
			}
		} catch (Exception ignored) {}
	}

	public final void onDisabled(Context context) {
		super.onDisabled(context);
		WidgetUtils.cleanupWidgetState(context);
	}

	public final void onReceive(Context context, Intent intent) {
		// super.onReceive routes the standard widget broadcasts to the callbacks here before the
		// click handler sees the same intent.
		super.onReceive(context, intent);
		WidgetUtils.handleWidgetClick(context, intent);
	}

	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		WidgetUtils.updateWidgets(context, appWidgetManager, appWidgetIds);
	}
}
