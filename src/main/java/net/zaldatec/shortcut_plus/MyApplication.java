/*
 * Holds the process-wide application instance and starts background work when the process is
 * created. onCreate publishes the instance and launches a task on the IO dispatcher. The first
 * call to runWhenInitialized reads the ads application ID from the manifest metadata and hands the
 * block to an ads initialization task on the IO dispatcher. Later calls run the block at once, and
 * only if appReady is true.
 */
package net.zaldatec.shortcut_plus;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.Action;
import unnamed.AdsInitTask;
import unnamed.CommonUtils;
import unnamed.CoroutineLauncher;
import unnamed.ProcessUtils;
import unnamed.SuspendCallTask;

public final class MyApplication extends Application {
	/**
	 * Stays null when onCreate returns early for a non-main process on API 28 and above.
	 */
	public static MyApplication instance = null;
	public final AtomicBoolean initStarted = new AtomicBoolean(false);
	public boolean appReady;
	public boolean startupFailed;
	public boolean startupPending;
	public SparseIntArray widgetSettings;

	/* Starts ads initialization once; later calls run the block only when ready */
	public final void runWhenInitialized(final Action block) {
		// getAndSet lets only the first caller take the init branch. A block passed later while
		// appReady is still false is not run.
		if (this.initStarted.getAndSet(true)) {
			if (this.appReady)
				block.invoke();
		} else {
			String appId = null;
			try {
				PackageManager pm = this.getPackageManager();
				String pkgName = this.getPackageName();
				ApplicationInfo appInfo = CommonUtils.getApplicationInfoCompat(
								pm,
								pkgName,
								PackageManager.GET_META_DATA
				);
				Bundle metaData = appInfo.metaData;
				if (metaData != null) appId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
			} catch (Exception ignored) {}
			// If the metadata entry is missing or the lookup threw, no init task is launched and
			// the block passed on this first call is not run.
			if (appId != null) {
				CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new AdsInitTask(this, appId, block, null), 3);
			}
		}
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			if (ProcessUtils.isNonMainProcess()) return;
		}
		instance = this;
		CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new SuspendCallTask(this, null, (byte) 3), 3);
	}
}
