/*
 * Static helpers that drive the home-screen shortcut widgets, plus several small utilities.
 * updateWidgets reads each widget's settings from preferences keyed by widget id, picks a provider
 * class and layout through getWidgetTarget, sets the icon through applyWidgetIcon, and wires the
 * click. Double-tap widgets send a broadcast that handleWidgetClick counts in the application's
 * widgetSettings SparseIntArray. cleanupWidgetState drops that shared map once no widget of any
 * size remains. The other helpers are separate from that path: WorkManager cancellation, building
 * an OkHttp Handshake from an SSLSession, UTF-8 length counting, thread pool sizing, range checks,
 * themed color and drawable lookup, and notification delegation setup.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RemoteViews;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.room.util.DBUtil;
import androidx.work.Logger;
import androidx.work.WorkInfo.State;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.ProxyNotificationPreferences;
import com.google.protobuf.Utf8.UnpairedSurrogateException;

import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

import net.zaldatec.shortcut_plus.MyApplication;
import net.zaldatec.shortcut_plus.R;
import net.zaldatec.shortcut_plus.WidgetMainLarge;
import net.zaldatec.shortcut_plus.WidgetMainMedium;
import net.zaldatec.shortcut_plus.WidgetMainSmall;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

/**
 * Declared abstract and holding only static members, so callers use it without creating instances.
 */
public abstract class WidgetUtils {
    public static final BufferPool bufferPool = new BufferPool((byte) 16);
    /**
     * Four names in a fixed order, so a position in this array maps to one name.
     */
    public static final String[] interpolatorNames = {"standard", "accelerate", "decelerate", "linear"};
    /**
     * Null means the system feature has not been queried yet; supportsCnGoogleApi30 fills these
     * lazily and keeps the first answer for the life of the process.
     */
    public static Boolean watchFeature = null;
    public static Boolean cnGoogleFeature = null;
    public static Boolean cachedFeatureFlag;
    public static Boolean cachedPlatformFlag;

    // Maps an outcome to its numeric status code.
    public static int toStatusCode(Outcome outcome) {
        // Each instanceof test returns at once, so an outcome gets the code of the first branch it
        // matches. The codes used are 1 through 7.
        if (outcome instanceof dramerex.SuccessOutcome) {
            return 1;
        }
        if (outcome instanceof dramerex.yu0) {
            return 3;
        }
        if (outcome instanceof dramerex.qu0) {
            // A qu0 outcome is split on its c field: a CancellationException gives 5, and any
            // other value gives 6.
            return ((dramerex.qu0) outcome).c instanceof CancellationException ? 5 : 6;
        }
        if (outcome instanceof dramerex.su0) {
            // Only codes 7 and 3 from su0 are mapped, to 4 and 2 respectively. Any other code, for
            // example 5, falls through to the catch-all 7 below.
            int code = ((dramerex.su0) outcome).c.x();
            if (code == 7) {
                return 4;
            }
            if (code == 3) {
                return 2;
            }
        }
        // Reached for an unknown outcome type and for an su0 whose code is neither 7 nor 3.
        return 7;
    }

    /**
     * Sizes the executor to exactly poolSize threads and sets the idle keep-alive from the
     * "gad:thread_keep_alive_time" flag, which defaults to 10 seconds when the flag is absent. A
     * poolSize of zero or less makes setMaximumPoolSize throw IllegalArgumentException.
     */
    public static void applyThreadPoolConfig(ThreadPoolExecutor threadPoolExecutor, int poolSize, dramerex.FlagValues config) {
        threadPoolExecutor.setKeepAliveTime(TimeSpan.toMillis(((TimeSpan) config.a("gad:thread_keep_alive_time", new TimeSpan(CommonUtils.spanOf(10, DurationUnit.SECONDS)), dramerex.FlagType.DURATION)).rawValue), TimeUnit.MILLISECONDS);
        // The order keeps core at or below maximum at every step, since ThreadPoolExecutor rejects
        // a core size above the maximum. Growing from max 4 to 8 raises max first and then core.
        // Shrinking from 4 to 2 lowers core first and then max.
        if (poolSize > threadPoolExecutor.getMaximumPoolSize()) {
            threadPoolExecutor.setMaximumPoolSize(poolSize);
            threadPoolExecutor.setCorePoolSize(poolSize);
        } else {
            threadPoolExecutor.setCorePoolSize(poolSize);
            threadPoolExecutor.setMaximumPoolSize(poolSize);
        }
    }

    // Cancels the given work and every work that depends on it.
    public static final void cancelWork(WorkManagerImpl workRuntime, String workId) {
        // First updates the stored state of the whole dependent chain, then stops the running
        // worker and tells every scheduler. Only the root workId reaches the processor and the
        // schedulers.
        WorkDatabase workDatabase = workRuntime.database;
        WorkSpecDao specStore = workDatabase.workSpecDao();
        DependencyDao dependencyStore = workDatabase.dependencyDao();
        // Used as a stack: removeLast pops the newest id, so the dependency graph is walked
        // depth-first. An id reached through two dependency paths is visited once for each path.
        List pending = CollectionsKt.mutableListOf(new String[]{workId});
        while (!pending.isEmpty()) {
            String id = (String) CollectionsKt.removeLast(pending);
            State state = specStore.getState(id);
            // Finished work keeps its final state. Anything else, including a null state for an id
            // with no stored spec, gets the blocking WorkDatabaseTask.
            if (state != State.SUCCEEDED && state != State.FAILED) {
                ((Number) DBUtil.performBlocking(specStore.db, false, true, new WorkDatabaseTask(id, (byte) 10))).intValue();
            }
            // Dependents are queued whatever the state of their parent, so a finished parent still
            // has its unfinished children handled.
            pending.addAll((Collection) dependencyStore.getDependentWorkIds(id));
        }
        Processor processor = workRuntime.processor;
        WorkerWrapper handle;
        // Adding the id to cancelledIds and removing its wrapper happen together under the
        // processor lock, so no other caller sees the work cancelled but still registered.
        synchronized (processor.lock) {
            Logger.get().debug(Processor.TAG, "Processor cancelling " + workId);
            processor.cancelledIds.add(workId);
            handle = processor.cleanUpWorkerUnsafe(workId);
        }
        // The interrupt runs after the lock is released. handle may be null when no worker was
        // running for this id.
        Processor.interrupt(workId, handle, 1);
        // Each registered scheduler is asked to drop the root id.
        Iterator it = ((List) workRuntime.schedulers).iterator();
        while (it.hasNext()) {
            ((Scheduler) it.next()).cancel(workId);
        }
    }

    /**
     * Validates that a slice of byteCount bytes starting at offset fits inside a buffer of length
     * size. It throws ArrayIndexOutOfBoundsException, with all three values in the message, when
     * the slice does not fit.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values tests both signs at once, because the sign bit survives the OR.
        // Writing size - offset < byteCount avoids the overflow that offset + byteCount could
        // cause. With size 10 and offset 4, a byteCount of 6 passes and 7 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * True when the strings are equal, or when signature is other wrapped in one outer pair of
     * parentheses with optional spaces inside. An empty signature matches only an empty other,
     * through the first equals check.
     */
    public static final boolean matchesSignature(String signature, String other) {
        if (signature.equals(other)) {
            return true;
        }
        if (signature.length() == 0) {
            return false;
        }
        char[] charArray = signature.toCharArray();
        int i = 0;
        int depth = 0;
        for (char c : charArray) {
            int next = i + 1;
            // Apart from an exact match, signature must be wrapped in one pair of parentheses: the first
            // char must be '(' and the depth may return to zero only at the last char. Example:
            // "(abc)" can match "abc", while "(a)(b)" and "(a" never match.
            if (i == 0 && c != '(') {
                return false;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
                if (depth == 0 && i != signature.length() - 1) {
                    return false;
                }
            }
            i = next;
        }
        if (depth == 0) {
            // The inner text is trimmed before comparing, so "( abc )" matches "abc", and "()"
            // matches only the empty string. An unbalanced "((a)" ends the loop with depth 1 and
            // returns false.
            return Intrinsics.areEqual(StringsKt.trim(signature.substring(1, signature.length() - 1)).toString(), other);
        }
        return false;
    }

    /**
     * Renders the items as an indented block that ends in "},". An empty collection gives just "
     * }".
     */
    public static final String formatBlock(Collection collection) {
        if (collection.isEmpty()) {
            return " }";
        }
        // The limit of -1 means no truncation, so "..." is never used. For ["a","b"], the join
        // gives "\na,\nb\n". prependIndent then indents each line and turns the blank first and
        // last lines into four spaces, so the result ends "    a,\n    b\n    },".
        return StringsKt.prependIndent(CollectionsKt.joinToString(collection, ",\n", "\n", "\n", -1, "...", null), "    ") + "},";
    }

    /**
     * Builds an OkHttp Handshake from a negotiated session. The cipher suite and protocol must be
     * present and must not be the null placeholders; otherwise the failure helper is called and
     * null is returned.
     */
    public static Handshake handshakeFromSession(SSLSession session) {
        List emptyList = CollectionsKt.emptyList();
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            NullFailures.fail("cipherSuite == null");
            return null;
        }
        // These names are what a session reports when no cipher suite was negotiated, so they
        // cannot describe a real handshake.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            StateErrors.illegalState(Intrinsics.stringPlus("cipherSuite == ", cipherSuite));
            return null;
        }
        CipherSuite cipher = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            NullFailures.fail("tlsVersion == null");
            return null;
        }
        if ("NONE".equals(protocol)) {
            StateErrors.illegalState("tlsVersion == NONE");
            return null;
        }
        TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
        List peerList;
        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
        // authenticated. In that case, and when it returns null, the peer list is empty.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            peerList = peerCertificates != null ? Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
        } catch (SSLPeerUnverifiedException unused) {
            peerList = emptyList;
        }
        // The arrays are copied into immutable lists, so later changes to the session's arrays
        // cannot alter the Handshake.
        Certificate[] localCertificates = session.getLocalCertificates();
        List localList = localCertificates != null ? Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList;
        return new Handshake(tlsVersion, cipher, localList, new ListSupplier(peerList, (byte) 1));
    }

    /**
     * Chooses the provider class and matching RemoteViews layout for a placed widget from its
     * provider class name.
     */
    public static Pair getWidgetTarget(Context context, AppWidgetProviderInfo appWidgetProviderInfo) {
        String className = appWidgetProviderInfo.provider.getClassName();
        int hashCode = className.hashCode();
        // The equals call decides each match; the hashCode comparison only gates which equals is
        // tried.
        if (hashCode != 1582180762) {
            if (hashCode == 1574029430 && className.equals("net.zaldatec.shortcut_plus.WidgetMainLarge")) {
                return new Pair(WidgetMainLarge.class, new RemoteViews(context.getPackageName(), R.layout.widget_main_large));
            }
        } else if (className.equals("net.zaldatec.shortcut_plus.WidgetMainMedium")) {
            return new Pair(WidgetMainMedium.class, new RemoteViews(context.getPackageName(), R.layout.widget_main_medium));
        }
        // Any provider other than the large and medium ones, including an unexpected name, gets
        // the small provider and layout.
        return new Pair(WidgetMainSmall.class, new RemoteViews(context.getPackageName(), R.layout.widget_main_small));
    }

    /**
     * Same lookup as resolveColorStateList, but it reads through the TintTypedArray wrapper and
     * uses that wrapper's own fallback.
     */
    public static ColorStateList resolveThemeColorStateList(Context context, TintTypedArray attributes, int index) {
        TypedArray typedArray = attributes.mWrapped;
        // A referenced resource is loaded through AppCompatResources, which can inflate color
        // state lists on older platform versions. The typed array path below covers inline colors,
        // where resourceId is 0, and lookups that return null.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Returns the color state list at index, preferring a referenced resource loaded by
     * AppCompatResources and falling back to the typed array's own value.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Drawable version of the same lookup: a referenced resource is loaded by AppCompatResources,
     * and anything else comes from the typed array.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Reads whether notification delegation is enabled from the application's manifest meta-data,
     * then on Android Q and later applies it through DelegationTask.
     */
    public static void initNotificationDelegation(Context context) {
        ApplicationInfo applicationInfo;
        BaseBundle bundle;
        // Once this flag is set in ProxyNotificationPreferences, later calls return here without doing anything.
        if (ProxyNotificationPreferences.getPreference(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        // Delegation defaults to enabled. Only an explicit meta-data boolean turns it off, and a
        // NameNotFoundException leaves this default in place.
        boolean delegationEnabled = true;
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            // Without GET_META_DATA, metaData would be null.
            if (packageManager != null && (applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA)) != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // Below Q this branch only creates an already-completed task, so nothing is applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Tasks.forResult(null);
        } else {
            TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
            // run() is called directly, so the task executes on the calling thread before this
            // method returns.
            new DelegationTask(context, delegationEnabled, completionSource).run();
        }
    }

    /**
     * Treats a user font scale of 1.3 or more as large: 1.3 returns true and 1.15 returns false.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * True only on API 30 (R) or later when the device reports the "cn.google" system feature.
     */
    public static boolean supportsCnGoogleApi30(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The check-then-set on these static fields is not synchronized. Two threads may both
        // query the package manager, but they store the same value.
        if (watchFeature == null) {
            watchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        Boolean cnGoogle = cnGoogleFeature;
        if (cnGoogle == null) {
            cnGoogle = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
            cnGoogleFeature = cnGoogle;
        }
        return cnGoogle.booleanValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // Drops the tap counters once no widget of any size is placed.
    public static void cleanupWidgetState(Context context) {
        // Any exception from the widget manager is swallowed, so this cleanup never fails its
        // caller.
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            Class[] providers = {WidgetMainLarge.class, WidgetMainMedium.class, WidgetMainSmall.class};
            int emptyCount = 0;
            // Counts how many of the three providers currently have no placed widgets.
            for (int index = 0; index < 3; index++) {
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, providers[index]));
                if (appWidgetIds.length == 0) {
                    emptyCount++;
                }
            }
            // The counters are dropped only when all three providers are empty. A single widget of
            // any size keeps the map alive.
            if (emptyCount == 3) {
                MyApplication application = AdHelpers.application();
                SparseIntArray tapCounts = application.widgetSettings;
                if (tapCounts != null) {
                    tapCounts.clear();
                }
                // Resetting to null lets handleWidgetClick and updateWidgets create a fresh map on
                // next use.
                application.widgetSettings = null;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Counts taps on a double-tap widget. Only the first tap of a round starts the delay thread;
     * later taps only raise the count stored in widgetSettings.
     */
    public static void handleWidgetClick(Context context, Intent intent) {
        if ("net.zaldatec.shortcut_plus.action.WIDGET_CLICK".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Missing extras fall back to widget id 0 and an empty shortcut URI.
                int widgetId = extras.getInt("widget_id", 0);
                String shortcutUri = extras.getString("shortcut_intent", "");
                MyApplication application = AdHelpers.application();
                SparseIntArray tapCounts = application.widgetSettings;
                // When the shared map is missing, it is created with a zero entry for this widget,
                // so the increment below yields 1.
                if (tapCounts == null) {
                    tapCounts = new SparseIntArray();
                    application.widgetSettings = tapCounts;
                    tapCounts.put(widgetId, 0);
                }
                // The tap count is the stored value plus one. For example, a first click goes from
                // 0 to 1, and a second click before any reset goes from 1 to 2.
                int tapCount = application.widgetSettings.get(widgetId, 0) + 1;
                SparseIntArray currentTapCounts = AdHelpers.application().widgetSettings;
                if (currentTapCounts != null) {
                    currentTapCounts.put(widgetId, tapCount);
                }
                // A handler on the main looper is built on every click, but only the handler from
                // the first tap reaches DelayThread.
                Handler handler = new Handler(Looper.getMainLooper(), new DoubleTapCallback(widgetId, context, shortcutUri));
                // Only the first tap of a round starts a DelayThread, so repeated taps do not
                // start extra threads.
                if (tapCount == 1) {
                    new DelayThread(handler).start();
                }
            }
        }
    }

    /**
     * Rebuilds the RemoteViews for each given widget id from its stored settings and pushes them
     * to the widget manager.
     */
    public static void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget has its own try, so an exception on one widget skips only that widget.
        WidgetPrefsStore widgetPrefs = new WidgetPrefsStore(context);
        SharedPreferences prefs = widgetPrefs.prefs;
        for (int appWidgetId : appWidgetIds) {
            try {
                AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                Pair widgetTarget = getWidgetTarget(context, appWidgetInfo);
                Class providerClass = (Class) widgetTarget.getFirst();
                RemoteViews remoteViews = (RemoteViews) widgetTarget.getSecond();
                // Every setting key is a fixed prefix plus the widget id, so widget 12's title is
                // stored under "widget_name12".
                String shortcutUri = prefs.getString("widget_shortcut_intent" + appWidgetId, "");
                if (shortcutUri == null) {
                    shortcutUri = "";
                }
                // Parsed with URI_INTENT_SCHEME, matching the toUri used when the intent
                // goes into the click extra.
                Intent shortcutIntent = Intent.parseUri(shortcutUri, Intent.URI_INTENT_SCHEME);
                applyWidgetIcon(context, widgetPrefs, appWidgetId, remoteViews);
                String name = prefs.getString("widget_name" + appWidgetId, "");
                if (name == null) {
                    name = "";
                }
                remoteViews.setTextViewText(R.id.TV_TITLE, name);
                // Double-tap widgets route clicks back to their own provider as a broadcast
                // instead of launching the shortcut directly.
                if (prefs.getBoolean("widget_double_tap" + appWidgetId, false)) {
                    // The broadcast carries the widget id and the shortcut URI, and
                    // handleWidgetClick reads them back. FLAG_UPDATE_CURRENT refreshes the extras
                    // of this widget's existing PendingIntent, and FLAG_IMMUTABLE fixes its
                    // mutability, which newer Android versions require.
                    Intent intent = new Intent(context, providerClass);
                    intent.setAction("net.zaldatec.shortcut_plus.action.WIDGET_CLICK");
                    intent.putExtra("widget_id", appWidgetId);
                    intent.putExtra("shortcut_intent", shortcutIntent.toUri(Intent.URI_INTENT_SCHEME));
                    // Using the widget id as the request code keeps one PendingIntent per widget,
                    // so one widget's extras never replace another's.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.FL_MAIN, broadcast);
                    MyApplication application = AdHelpers.application();
                    SparseIntArray tapCounts = application.widgetSettings;
                    if (tapCounts == null) {
                        tapCounts = new SparseIntArray();
                        application.widgetSettings = tapCounts;
                    }
                    // Every update starts this widget's tap count at 0, so the next click is
                    // counted as a first tap.
                    tapCounts.put(appWidgetId, 0);
                } else {
                    // Single-tap widgets open the shortcut through an activity PendingIntent and
                    // remove this widget's tap counter.
                    remoteViews.setOnClickPendingIntent(R.id.FL_MAIN, UiUtils.getActivityPendingIntent(context, appWidgetId, shortcutIntent));
                    SparseIntArray tapCounts = AdHelpers.application().widgetSettings;
                    if (tapCounts != null) {
                        tapCounts.delete(appWidgetId);
                    }
                }
                // Converts the stored 0 to 100 percent into a 0 to 255 alpha. The default of 100
                // gives 255, and 50 gives round(127.5), which is 128.
                int alpha = MathKt.roundToInt((prefs.getInt("widget_alpha" + appWidgetId, 100) / 100.0d) * 255.0d);
                remoteViews.setInt(R.id.IV_ICON, "setAlpha", alpha);
                // The title stays white and fades with the same alpha as the icon.
                remoteViews.setTextColor(R.id.TV_TITLE, Color.argb(alpha, 255, 255, 255));
                boolean showTitle = prefs.getBoolean("widget_show_title" + appWidgetId, true);
                // A hidden title is GONE, so it takes no space.
                remoteViews.setViewVisibility(R.id.TV_TITLE, showTitle ? View.VISIBLE : View.GONE);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Sets the widget icon from the stored action. App and activity actions use the target
     * activity's icon. Document actions use a thumbnail, or a type icon when there is none.
     * Shortcut actions decode a stored bitmap, and the rest use fixed icons.
     */
    public static void applyWidgetIcon(Context context, WidgetPrefsStore widgetPrefs, int appWidgetId, RemoteViews remoteViews) {
        Bitmap bitmap;
        SharedPreferences prefs = widgetPrefs.prefs;
        String action = prefs.getString("widget_action" + appWidgetId, "");
        if (action == null) {
            action = "";
        }
        String packageName = prefs.getString("widget_package_name" + appWidgetId, "");
        if (packageName == null) {
            packageName = "";
        }
        String activityName = prefs.getString("widget_activity_name" + appWidgetId, "");
        if (activityName == null) {
            activityName = "";
        }
        String storedUri = prefs.getString("widget_document_uri" + appWidgetId, "");
        // This one setting serves two purposes: it is a document URI for the file-type actions and
        // Base64 bitmap data for the shortcut actions.
        String documentUri = storedUri != null ? storedUri : "";
        PackageManager packageManager = context.getPackageManager();
        bitmap = null;
        // Every case except the two shortcut actions returns from inside the switch. Only the
        // shortcut actions break out to the decoding code that follows it.
        switch (action) {
            case "net.zaldatec.shortcut_plus.ACTION_APP":
            case "net.zaldatec.shortcut_plus.ACTION_APP_ACTIVITY":
                // Both the app and app-activity actions show the icon of the stored package and
                // activity, converted to a bitmap for RemoteViews.
                remoteViews.setImageViewBitmap(R.id.IV_ICON, DrawableKt.toBitmap(CommonUtils.getActivityIcon(packageManager, context, packageName, activityName)));
                return;
            case "net.zaldatec.shortcut_plus.ACTION_APP_SHORTCUT":
            case "net.zaldatec.shortcut_plus.ACTION_SHORTCUT":
                // These two actions leave the switch and continue to the Base64 decoding below.
                break;
            case "net.zaldatec.shortcut_plus.ACTION_ASSIST":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_assist);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BLUETOOTH":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_bluetooth);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BLUETOOTH_OFF":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_bluetooth_off);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BLUETOOTH_ON":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_bluetooth_on);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BOOKMARK":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_bookmark);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_brightness);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_DOWN":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_brightness_down);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_FIX":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_brightness_fix);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MAX":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_brightness_max);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MEDIUM":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_brightness_medium);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_MIN":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_brightness_min);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_BRIGHTNESS_UP":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_brightness_up);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_CALL":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_call);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_CHANGE_KEYBOARD":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_change_keyboard);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_CLEAN":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_clean);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_CLEAR_CLIPBOARD":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_clear_clipboard);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_FILE":
            case "net.zaldatec.shortcut_plus.ACTION_IMAGE":
            case "net.zaldatec.shortcut_plus.ACTION_MUSIC":
            case "net.zaldatec.shortcut_plus.ACTION_VIDEO":
                try {
                    // The thumbnail is requested as a square of the platform app icon size. Any
                    // exception, such as an unparsable or no longer accessible URI, leaves bitmap
                    // null.
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = Uri.parse(documentUri);
                    bitmap = DocumentsContract.getDocumentThumbnail(contentResolver, uri, new Point(dimensionPixelSize, dimensionPixelSize), null);
                } catch (Exception unused) {
                }
                // Without a thumbnail, fall back to the icon of the document type.
                if (bitmap == null) {
                    switch (action) {
                        case "net.zaldatec.shortcut_plus.ACTION_FILE":
                            remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_file);
                            return;
                        case "net.zaldatec.shortcut_plus.ACTION_IMAGE":
                            remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_image);
                            return;
                        case "net.zaldatec.shortcut_plus.ACTION_MUSIC":
                            remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_music);
                            return;
                        case "net.zaldatec.shortcut_plus.ACTION_VIDEO":
                            remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_video);
                            return;
                        default:
                            return;
                    }
                }
                // A thumbnail was found, so it replaces the type icon.
                remoteViews.setImageViewBitmap(R.id.IV_ICON, bitmap);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_FOLDER":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_folder);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_HOME":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_home);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_LIGHT":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_light);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_MAIL":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_mail);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_MANNER":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_manner);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_MYAPP":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_myapp);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_NORMAL":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_normal);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_RECENTS":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_recents);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_ROTATE":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_rotate);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_ROTATE_OFF":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_rotate_off);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_ROTATE_ON":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_rotate_on);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_SILENT":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_silent);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_SMS":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_sms);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_TTS":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_tts);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_VIEW_DOWNLOADS":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_view_downloads);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_VOLUME":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_volume);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_VOLUME_DOWN":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_volume_down);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_VOLUME_MAX":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_volume_max);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_VOLUME_MEDIUM":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_volume_medium);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_VOLUME_MIN":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_volume_min);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_VOLUME_OFF":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_volume_off);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_VOLUME_UP":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_volume_up);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_WIFI":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_wifi);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_WIFI_OFF":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_wifi_off);
                return;
            case "net.zaldatec.shortcut_plus.ACTION_WIFI_ON":
                remoteViews.setImageViewResource(R.id.IV_ICON, R.mipmap.ic_wifi_on);
                return;
            // An empty or unknown action sets no icon.
            default:
                return;
        }
        // Shortcuts store their icon as a Base64 encoded bitmap.
        Object decoded;
        try {
            // Invalid Base64 throws and is boxed in a Result.Failure, and bytes that are not an image
            // make decodeByteArray return null. Both cases end in the app icon fallback below.
            byte[] bytes = Base64.getDecoder().decode(documentUri);
            decoded = null;
            try {
                decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception unused2) {
            }
        } catch (Throwable failure) {
            decoded = ResultKt.createFailure(failure);
        }
        // A Result.Failure is left out, so bitmap stays null for bad Base64 as well as for
        // undecodable bytes.
        if (!(decoded instanceof Result.Failure)) {
            bitmap = (Bitmap) decoded;
        }
        // Shortcuts without a usable stored bitmap show the icon of the stored package and
        // activity instead.
        if (bitmap == null) {
            bitmap = DrawableKt.toBitmap(CommonUtils.getActivityIcon(packageManager, context, packageName, activityName));
        }
        remoteViews.setImageViewBitmap(R.id.IV_ICON, bitmap);
    }

    // Counts the number of bytes the string takes in UTF-8.
    public static int utf8Length(String text) {
        // Each char counts at least one byte, so total starts at the char count. Chars of 2 or 3
        // bytes, and surrogate pairs, add their extra bytes on top of that.
        int length = text.length();
        int index = 0;
        // Skips the leading ASCII run, where each char is exactly one byte, without adding
        // anything.
        while (index < length && text.charAt(index) < 128) {
            index++;
        }
        int total = length;
        while (index < length) {
            char c = text.charAt(index);
            if (c < 2048) {
                // For c below 2048, (127 - c) >>> 31 is 1 exactly when c > 127 and 0 otherwise, so
                // each two-byte char adds one extra byte.
                total += (127 - c) >>> 31;
                index++;
            } else {
                // At the first char of 2048 or more, this inner loop takes over and scans to the
                // end of the text. After it, index equals length and the outer loop stops.
                try {
                    int marker = Utf8Support.marker;
                    int fullLength = text.length();
                    int extra = 0;
                    while (index < fullLength) {
                        char c2 = text.charAt(index);
                        if (c2 < 2048) {
                            extra += (127 - c2) >>> 31;
                        } else {
                            // A char of 2048 or more takes three bytes, so it adds two. A valid
                            // surrogate pair also adds two and skips its low half, giving four
                            // bytes for two chars. For "aé€", the total is 3 + 1 + 2 = 6.
                            extra += 2;
                            if (Character.MIN_SURROGATE <= c2 && c2 <= Character.MAX_SURROGATE) {
                                // A lone surrogate makes codePointAt return the surrogate itself,
                                // which is below the supplementary range, and the exception is
                                // thrown.
                                if (Character.codePointAt(text, index) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                    throw new UnpairedSurrogateException("Unpaired surrogate at index " + index + " of " + fullLength);
                                }
                                index++;
                            }
                        }
                        index++;
                    }
                    total += extra;
                } catch (UnpairedSurrogateException unused) {
                    // For text with a lone surrogate, the length comes from the platform UTF-8
                    // encoder instead, which replaces the lone surrogate with its substitute
                    // bytes.
                    return text.getBytes(StandardCharsets.UTF_8).length;
                }
            }
        }
        // The byte count is never less than the char count, so total below length means the int
        // sum overflowed past Integer.MAX_VALUE.
        if (total >= length) {
            return total;
        }
        // Adding 2^32 undoes the int wrap, so the size error reports the true byte count as a
        // long.
        SizeErrors.tooLarge(total + 4294967296L);
        return 0;
    }

}
