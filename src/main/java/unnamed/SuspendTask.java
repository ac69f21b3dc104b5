/*
 * Runs one of several small coroutine bodies, chosen by a variant byte, against a single target
 * object given to the constructor. create copies the variant and target into a fresh task tied to
 * a new continuation. invoke builds such a task and runs its body at once with Unit.INSTANCE as
 * the resume value. invokeSuspend switches on the variant to do the work: collecting recently used
 * apps, loading settings, cancelling jobs, launching further coroutines, one-time SDK setup, and
 * attaching or hiding views. There is no saved resume state, so each body runs from the top to its
 * return in a single invokeSuspend call.
 */
package unnamed;

import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.Job;

import net.zaldatec.shortcut_plus.model.DataRecents;
import net.zaldatec.shortcut_plus.ui.ActivityRecents;
import net.zaldatec.shortcut_plus.ui.ActivitySetting;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which task body runs
    public final byte variant;
    /**
     * The object the chosen body works on. Its required type depends on variant and is cast in
     * create and invokeSuspend, so a target that does not match its variant fails there with
     * ClassCastException.
     */
    public final Object target;

    /**
     * The arity of 2 passed to SuspendLambda matches invoke's two arguments, the coroutine scope
     * and the continuation.
     */
    public SuspendTask(Object target, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    /**
     * Ignores the first argument and builds a new task with the same target and variant, bound to
     * the given continuation; each case's cast checks the target type at this point. Any variant
     * outside 0 to 21 is rebuilt as 22, so a variant of 30, for example, comes back as 22 and
     * later runs the default body.
     */
    @Override
    public final Continuation create(Object someObject, Continuation continuation) {
        Object innerTarget = this.target;
        switch (this.variant) {
            case 0: return new SuspendTask((ActivityRecents) innerTarget, continuation, (byte) 0);
            case 1: return new SuspendTask((ActivitySetting) innerTarget, continuation, (byte) 1);
            case 2: return new SuspendTask((ListDialogFragment) innerTarget, continuation, (byte) 2);
            case 3: return new SuspendTask((dramerex.b30) innerTarget, continuation, (byte) 3);
            case 4: return new SuspendTask((dramerex.ShakeDetector) innerTarget, continuation, (byte) 4);
            case 5: return new SuspendTask((dramerex.ba1) innerTarget, continuation, (byte) 5);
            case 6: return new SuspendTask((dramerex.Renderers) innerTarget, continuation, (byte) 6);
            case 7: return new SuspendTask((dramerex.sy0) innerTarget, continuation, (byte) 7);
            case 8: return new SuspendTask((Application) innerTarget, continuation, (byte) 8);
            case 9: return new SuspendTask((dramerex.a70) innerTarget, continuation, (byte) 9);
            case 10: return new SuspendTask((dramerex.i80) innerTarget, continuation, (byte) 10);
            case 11: return new SuspendTask((dramerex.AdSession) innerTarget, continuation, (byte) 11);
            case 12: return new SuspendTask((dramerex.k80) innerTarget, continuation, (byte) 12);
            case 13: return new SuspendTask((androidx.activity.ComponentActivity) innerTarget, continuation, (byte) 13);
            case 14: return new SuspendTask((dramerex.FlickDetector) innerTarget, continuation, (byte) 14);
            case 15: return new SuspendTask((dramerex.x52) innerTarget, continuation, (byte) 15);
            case 16: return new SuspendTask((dramerex.qi) innerTarget, continuation, (byte) 16);
            case 17: return new SuspendTask((dramerex.et0) innerTarget, continuation, (byte) 17);
            case 18: return new SuspendTask((dramerex.fz) innerTarget, continuation, (byte) 18);
            case 19: return new SuspendTask((dramerex.zg2) innerTarget, continuation, (byte) 19);
            case 20: return new SuspendTask((dramerex.yz0) innerTarget, continuation, (byte) 20);
            case 21: return new SuspendTask((dramerex.BannerHost) innerTarget, continuation, (byte) 21);
            default: return new SuspendTask((dramerex.dr0) innerTarget, continuation, (byte) 22);
        }
    }

    /**
     * Each call builds a new task and runs its body once, passing Unit.INSTANCE as the resume value.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Object innerTarget = this.target;
        Object unit = Unit.INSTANCE;
        // Every case except 5, 9 and 16 casts the first argument to CoroutineScope before create
        // drops it, so a wrong argument type throws here even though the scope is never used.
        switch (this.variant) {
            case 0: {
                // Variants 0, 1 and 2 return the body's value: a UsageStatsResult for 0 and the
                // output of SettingsLoader.load for 1 and 2.
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 1: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 2: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            // These variants drop the body's return value and always hand back Unit.INSTANCE. Variants
            // that return the body's result can yield something else, such as a loaded object or
            // null.
            case 3: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                // Variants 5, 9 and 16 construct the task directly instead of going through
                // create(). The body calls ResultKt.throwOnFailure again on the same value.
                SuspendTask task = new SuspendTask((dramerex.ba1) innerTarget, (Continuation) continuation, (byte) 5);
                ResultKt.throwOnFailure(unit);
                return task.invokeSuspend(unit);
            }
            case 6: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                SuspendTask task = new SuspendTask((dramerex.a70) innerTarget, (Continuation) continuation, (byte) 9);
                ResultKt.throwOnFailure(unit);
                return task.invokeSuspend(unit);
            }
            case 10: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 11: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 12: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 13: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 19: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 20: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 21: {
                return ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 14: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                SuspendTask task = new SuspendTask((dramerex.qi) innerTarget, (Continuation) continuation, (byte) 16);
                ResultKt.throwOnFailure(unit);
                return task.invokeSuspend(unit);
            }
            case 17: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                ((SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                // Handles variant 22 and any other value that create maps to 22.
                SuspendTask task = (SuspendTask) create((CoroutineScope) coroutineScope, (Continuation) continuation);
                task.invokeSuspend(unit);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Every body calls ResultKt.throwOnFailure on the resume value before doing its own work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object target = this.target;
        // Each case casts the target to the type its variant expects, so the variant chosen at
        // construction decides which cast can fail.
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                ActivityRecents activityRecents = (ActivityRecents) target;
                activityRecents.getClass();
                // Both the normal return and the exception return carry this list, so a failure
                // part way through still hands back the apps gathered up to that point.
                ArrayList recentsList = new ArrayList();
                try {
                    PackageManager packageManager = activityRecents.getPackageManager();
                    String ownPackage = activityRecents.getPackageName();
                    packageManager.getClass();
                    // Stays empty when no home activity resolves or when the lookup throws; a
                    // lookup error is printed and the usage scan still runs.
                    String homePackage = "";
                    try {
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.HOME");
                        // From API 33 the lookup goes through PackageCompat with flags built by
                        // createFlags, while older versions pass MATCH_DEFAULT_ONLY as a plain
                        // int.
                        ResolveInfo resolveInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PackageCompat.resolveActivity33(packageManager, intent, PackageCompat.createFlags(PackageManager.MATCH_DEFAULT_ONLY)) : packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (resolveInfo != null) {
                            String resolvedPackage = resolveInfo.activityInfo.packageName;
                            resolvedPackage.getClass();
                            homePackage = resolvedPackage;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null service makes getClass throw NullPointerException, which the outer
                    // catch turns into an error result.
                    Object systemService = activityRecents.getSystemService("usagestats");
                    systemService.getClass();
                    UsageStatsManager usageStatsManager = (UsageStatsManager) systemService;
                    long now = System.currentTimeMillis();
                    // Only daily buckets overlapping the last 5000 ms are asked for, for example
                    // 95000 to 100000 when now is 100000.
                    List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 5000, now);
                    if (usageStatsList != null) {
                        // Entries are keyed by last-used time and iterated in the order set by
                        // LastUsedComparator. Keys the comparator treats as equal keep only the
                        // entry put last.
                        TreeMap treeMap = new TreeMap(new LastUsedComparator());
                        for (UsageStats usageStats : usageStatsList) {
                            // Leaves out this app itself, the resolved home app and any package
                            // without a launch intent, so only launchable third-party entries are
                            // kept.
                            if (!Intrinsics.areEqual(usageStats.getPackageName(), ownPackage) && !Intrinsics.areEqual(usageStats.getPackageName(), homePackage) && packageManager.getLaunchIntentForPackage(usageStats.getPackageName()) != null) {
                                treeMap.put(Long.valueOf(usageStats.getLastTimeUsed()), usageStats);
                            }
                        }
                        if (!treeMap.isEmpty()) {
                            Set keys = treeMap.keySet();
                            keys.getClass();
                            Iterator it = keys.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                next.getClass();
                                UsageStats stats = (UsageStats) treeMap.get(Long.valueOf(((Number) next).longValue()));
                                if (stats != null) {
                                    try {
                                        String packageName = stats.getPackageName();
                                        packageName.getClass();
                                        // A package that can no longer be read, or whose label or
                                        // icon fails to load, is dropped by the empty catch below,
                                        // and the scan goes on to the next key.
                                        ApplicationInfo appInfo = CommonUtils.getApplicationInfoCompat(packageManager, packageName, 0);
                                        DataRecents dataRecents = new DataRecents();
                                        String appPackage = appInfo.packageName;
                                        appPackage.getClass();
                                        dataRecents.setPackageName(appPackage);
                                        dataRecents.setAppName(appInfo.loadLabel(packageManager).toString());
                                        dataRecents.setIcon(appInfo.loadIcon(packageManager));
                                        recentsList.add(dataRecents);
                                        // Stops at five entries, so the list holds at most the
                                        // first five apps in comparator order.
                                        if (recentsList.size() == 5) {
                                            break;
                                        }
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                        }
                    }
                    // The false flag and empty text mark a run with no exception; the catch below
                    // sets the flag to true and passes the exception's stack text from
                    // UiHelper.toStackString.
                    return new UsageStatsResult(recentsList, false, "");
                } catch (Exception exception) {
                    return new UsageStatsResult(recentsList, true, UiHelper.toStackString(exception));
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // invoke returns whatever SettingsLoader.load gives, so the caller receives the
                // loaded settings directly.
                return SettingsLoader.load((ActivitySetting) target);
            case 2:
                ResultKt.throwOnFailure(result);
                return SettingsLoader.load(((ListDialogFragment) target).getItems());
            case 3:
                ResultKt.throwOnFailure(result);
                ((dramerex.b30) target).c();
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                dramerex.ShakeDetector shakeDetector = (dramerex.ShakeDetector) target;
                dramerex.InspectorHost inspectorHost = shakeDetector.i;
                // Launches only when field h equals the value read under the shake_count key, with
                // 3 passed to ConfigDefaults.getDefault as the default. With that default, h of 3
                // launches and h of 2 or 4 does nothing. A null inspectorHost also does nothing.
                if (inspectorHost != null && shakeDetector.h == ((Number) inspectorHost.i.a("gads:inspector:shake_count", ConfigDefaults.getDefault(inspectorHost.i, "gads:inspector:shake_count", 3), dramerex.FlagType.INT)).intValue()) {
                    // The new coroutine runs on the main dispatcher inside inspectorHost.d's scope
                    // and uses d81 with byte 1, where the flick case uses byte 0.
                    CoroutineBuilders.launch(inspectorHost.d, Dispatchers.getMain(), null, new dramerex.sj(new dramerex.d81(inspectorHost, null, (byte) 1), null), 2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                // Returns the target itself, so invoke hands back the same object the task was
                // built with; variants 9 and 16 do the same.
                return (dramerex.ba1) target;
            case 6:
                ResultKt.throwOnFailure(result);
                // A null list makes throwUninitializedPropertyAccessException throw, so the throw
                // null after it is never reached.
                ArrayList renderingJobs = ((dramerex.Renderers) target).g;
                if (renderingJobs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("renderingJobs");
                    throw null;
                }
                int size = renderingJobs.size();
                // Each job is cancelled with the same CancellationException message. The list
                // itself is left as it is, so cancelled jobs stay in it.
                for (int i = 0; i < size; i++) {
                    ((Job) renderingJobs.get(i)).cancel(new CancellationException("Best possible ad config has been rendered, cancelling inflight renderers."));
                }
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(result);
                dramerex.sy0 renderController = (dramerex.sy0) target;
                Unit unit;
                // The inner block takes the same monitor again, which Java allows for the thread
                // that already holds it, so the whole update runs under one lock.
                synchronized (renderController.f) {
                    boolean ready;
                    synchronized (renderController.f) {
                        ready = renderController.m;
                    }
                    // The value held before it is overwritten with 4 is kept, and it is passed to
                    // ny0 together with 4 and the ready flag twice. The coroutine therefore sees
                    // both the old and the new state.
                    int previousState = renderController.i;
                    renderController.i = 4;
                    CoroutineBuilders.launch(renderController.a, null, null, new dramerex.ny0(renderController, previousState, 4, ready, ready, null), 3);
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 8:
                ResultKt.throwOnFailure(result);
                Application application = (Application) target;
                // The profile set always contains Default. A blank string gives only Default, and
                // a stored "a,b" gives Default, a and b.
                SharedPreferences sharedPreferences = application.getSharedPreferences("GoogleMobileAds", Context.MODE_PRIVATE);
                int initCount = sharedPreferences.getInt("early_webview_init_count", 0);
                String profiles = sharedPreferences.getString("early_webview_init_profiles", "");
                if (profiles == null) {
                    profiles = "";
                }
                Set profileSet = StringsKt.isBlank(profiles) ? CommonUtils.toSingletonSet("Default") : CollectionsKt.union(CommonUtils.toSingletonSet("Default"), (Set) CollectionsKt.toSet(StringsKt.split(profiles, new String[]{","}, false, 0)));
                // Warm-up runs only while the stored count is positive, and each run writes back
                // one less. A count of 2 therefore allows two more runs over later calls, after
                // which it stays at 0. apply writes the new value asynchronously.
                if (initCount > 0) {
                    ExecutorCoroutineDispatcher dispatcher = DispatcherRegistry.backgroundDispatcher;
                    Executor executor;
                    // Uses the background dispatcher's own executor when there is one; otherwise
                    // the dispatcher, which may be null, is wrapped in a DispatchingExecutor.
                    if (dispatcher == null || (executor = dispatcher.getExecutor()) == null) {
                        executor = new DispatchingExecutor(dispatcher);
                    }
                    dramerex.WebViewWarmup.a(application, executor, true, profileSet, null);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("early_webview_init_count", initCount - 1);
                    editor.apply();
                }
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(result);
                return (dramerex.a70) target;
            case 10:
                ResultKt.throwOnFailure(result);
                dramerex.i80 installerTracker = (dramerex.i80) target;
                Context installerContext = installerTracker.a;
                // The installer is looked up only while field e is null. It is stored only when it
                // is non-null and differs from this app's own package name.
                if (installerTracker.e == null) {
                    String installer = InstallerPackages.getInstaller(installerContext);
                    if (installer != null && !installer.equals(installerContext.getPackageName())) {
                        InstallerPackages.setInstaller(installerContext, installer, installerTracker);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(result);
                dramerex.AdSession session = (dramerex.AdSession) target;
                TestDeviceChecker checker = session.p.a();
                Context sessionContext = session.a;
                // When the checker accepts the context, a test-device notice is logged; otherwise
                // a hint embedding the id from Tag.getDeviceId is logged.
                if (checker.isTestDevice(sessionContext)) {
                    dramerex.SdkLogger.a("This RequestConfiguration is configured as a test device.", null, 6);
                } else {
                    dramerex.SdkLogger.a("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + Tag.getDeviceId(sessionContext) + "\")) to get test ads on this device.", null, 6);
                }
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(result);
                dramerex.i80 tracker = ((dramerex.k80) target).c;
                // getAndSet(true) is called on f and its old value is discarded. After that, the
                // same installer lookup as variant 10 runs on the tracker taken from field c.
                tracker.f.getAndSet(true);
                Context trackerContext = tracker.a;
                if (tracker.e == null) {
                    String installer = InstallerPackages.getInstaller(trackerContext);
                    if (installer != null && !installer.equals(trackerContext.getPackageName())) {
                        InstallerPackages.setInstaller(trackerContext, installer, tracker);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // Finishing the target activity is the whole body, and Unit.INSTANCE is returned.
                ResultKt.throwOnFailure(result);
                ((androidx.activity.ComponentActivity) target).finish();
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(result);
                dramerex.FlickDetector flickDetector = (dramerex.FlickDetector) target;
                dramerex.InspectorHost flickHost = flickDetector.m;
                // Same gate as the shake case, but it reads the flick_count key with a default of
                // 2 and compares field j; for example, j of 2 launches under the default. A null
                // flickHost does nothing.
                if (flickHost != null && flickDetector.j == ((Number) flickHost.i.a("gads:inspector:flick_count", ConfigDefaults.getDefault(flickHost.i, "gads:inspector:flick_count", 2), dramerex.FlagType.INT)).intValue()) {
                    CoroutineBuilders.launch(flickHost.d, Dispatchers.getMain(), null, new dramerex.sj(new dramerex.d81(flickHost, null, (byte) 0), null), 2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(result);
                Context appContext = ((dramerex.x52) target).c;
                // UiHelper.initState is a static flag shared across calls, so the setup block runs
                // only on the first call that has a non-null application context. Later calls
                // return Unit.INSTANCE at once.
                InitFlag initFlag = UiHelper.initState;
                Context applicationContext = appContext.getApplicationContext();
                // A null application context is reported, and this body returns null instead of
                // Unit.INSTANCE.
                if (applicationContext == null) {
                    ErrorLog.report("Application Context cannot be null");
                } else {
                    // The flag is set before any setup step runs, so if a later step throws,
                    // future calls still skip the whole block.
                    if (!initFlag.initialized) {
                        initFlag.initialized = true;
                        dramerex.p72 signalsProvider = dramerex.p72.a();
                        // The scheduled-signals object is stored back on the shared signals
                        // provider, so other code reading that provider's field d sees it after
                        // this point.
                        dramerex.si0 scheduledSignals = new dramerex.si0(new Handler(), applicationContext, new Ticker((byte) 24), signalsProvider);
                        signalsProvider.d = scheduledSignals;
                        dramerex.i6 activityTracker = dramerex.i6.d;
                        if (applicationContext instanceof Application) {
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(activityTracker);
                        }
                        // Falls back to the given context when its own getApplicationContext
                        // returns null.
                        dramerex.xv.a_4 = applicationContext.getApplicationContext();
                        if (dramerex.xv.a_4 == null) {
                            dramerex.xv.a_4 = applicationContext;
                        }
                        dramerex.xv.b = 0;
                        // Screen density, the window manager and a reset of c are stored before
                        // the window task is submitted, so the task runs after these static fields
                        // are set.
                        dramerex.c72.f = applicationContext.getResources().getDisplayMetrics().density;
                        dramerex.c72.b = (WindowManager) applicationContext.getSystemService("window");
                        dramerex.c72.c = null;
                        dramerex.c72.a.submit(new WindowTask((byte) 2));
                        DisplayManager displayManager = (DisplayManager) applicationContext.getSystemService("display");
                        // A listener left from an earlier registration is unregistered and cleared
                        // first, so this code keeps at most one of its own display listeners
                        // attached.
                        if (displayManager != null) {
                            DisplayChangeListener displayChangeListener = dramerex.c72.d;
                            if (displayChangeListener != null) {
                                displayManager.unregisterDisplayListener(displayChangeListener);
                                dramerex.c72.d = null;
                            }
                            DisplayChangeListener displayChangeListener2 = new DisplayChangeListener();
                            dramerex.c72.d = displayChangeListener2;
                            displayManager.registerDisplayListener(displayChangeListener2, null);
                        }
                        // Two receivers are registered in this block, this one for HDMI audio plug
                        // events and a later one for screen on and off.
                        applicationContext.registerReceiver(new StateReceiver((byte) 2), new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
                        dramerex.ib1.b.a = applicationContext.getApplicationContext();
                        dramerex.p lifecycleManager = dramerex.p.f;
                        // The lifecycle manager has its own c guard, so its callback registration
                        // is skipped once c is true, apart from initFlag.
                        if (!lifecycleManager.c) {
                            dramerex.zj activityCallbacks = lifecycleManager.d;
                            if (applicationContext instanceof Application) {
                                ((Application) applicationContext).registerActivityLifecycleCallbacks(activityCallbacks);
                            }
                            dramerex.zj activityCallbacks2 = lifecycleManager.d;
                            activityCallbacks2.c = lifecycleManager;
                            activityCallbacks2.a = true;
                            activityCallbacks2.b = activityCallbacks2.a();
                            lifecycleManager.e = lifecycleManager.d.b;
                            lifecycleManager.c = true;
                        }
                        // The context is kept only through a WeakReference here, so this holder
                        // does not keep it alive.
                        dramerex.w13.d.a = new WeakReference<>(applicationContext);
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                        intentFilter.addAction("android.intent.action.SCREEN_ON");
                        applicationContext.registerReceiver(new StateReceiver((byte) 1), intentFilter);
                        // The last step hands the context to a task on a new single-thread
                        // executor, so that task runs off the calling thread.
                        Executors.newSingleThreadExecutor().execute(new dramerex.qj3(applicationContext, (byte) 3));
                    }
                    return Unit.INSTANCE;
                }
                return null;
            case 16:
                ResultKt.throwOnFailure(result);
                return (dramerex.qi) target;
            case 17:
                // Calls a$1 with the argument 3 on the target and returns Unit.INSTANCE.
                ResultKt.throwOnFailure(result);
                ((dramerex.et0) target).a$1(3);
                return Unit.INSTANCE;
            case 18:
                ResultKt.throwOnFailure(result);
                dramerex.fz webViewInitializer = (dramerex.fz) target;
                // getClass on i throws NullPointerException when i is null, before the cookie
                // manager is chosen.
                webViewInitializer.i.getClass();
                int uid = android.os.Process.myUid();
                // No cookie manager for root and system process UIDs
                webViewInitializer.C = (uid == 0 || uid == 1000 || uid == 1001 || uid == 1002 || uid == 1027) ? null : CookieManager.getInstance();
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(result);
                // The target is passed to the static zg2.a rather than having a method called on
                // it.
                dramerex.zg2.a((dramerex.zg2) target);
                return Unit.INSTANCE;
            case 20:
                ResultKt.throwOnFailure(result);
                dramerex.yz0 viewHider = (dramerex.yz0) target;
                // When get returns null, hiding is skipped, but the flag reset below still runs.
                View adView = (dramerex.AdWebView) viewHider.b.d.get();
                if (adView != null) {
                    // GONE hides the ad view and removes it from layout.
                    adView.setVisibility(View.GONE);
                }
                // getAndSet(false) is called on c.h, and the previous value is discarded.
                viewHider.c.h.getAndSet(false);
                return Unit.INSTANCE;
            case 21:
                ResultKt.throwOnFailure(result);
                dramerex.BannerHost bannerHost = (dramerex.BannerHost) target;
                dramerex.sq3 adLayout = bannerHost.R;
                // With no layout recorded, nothing is attached, and this body returns null instead
                // of Unit.INSTANCE.
                if (adLayout == null) {
                    return null;
                }
                // The n flag on the AdWebView held by H is cleared before the view is attached.
                ViewGroup viewGroup = adLayout.c;
                ((dramerex.AdWebView) bannerHost.H.getValue()).n.set(false);
                // The view from g() is added only when the group does not already contain it, so
                // running this body twice attaches it once. The two values from the layout record
                // go to addView after the view.
                if (viewGroup.indexOfChild(bannerHost.g()) == -1) {
                    viewGroup.addView(bannerHost.g(), adLayout.b, adLayout.a);
                }
                return Unit.INSTANCE;
            default:
                // The default body calls a on the target and returns Unit.INSTANCE.
                ResultKt.throwOnFailure(result);
                ((dramerex.dr0) target).a();
                return Unit.INSTANCE;
        }
    }
}
