/*
 * Packs many small coroutine bodies into one SuspendLambda class and picks one by the caseIndex
 * byte. Each instance carries a receiver and an argument. The create method copies them into a
 * fresh instance bound to a new continuation, and invoke builds such a copy and runs invokeSuspend
 * on it once with Unit. invokeSuspend keeps no resume label, so each body runs straight through in
 * that single call. The bodies do several jobs: they watch the lifecycle, check preference keys,
 * attach banner and AdChoices views, take an overlay out of its windows, delete cache files and
 * set web view state fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.datastore.migrations.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.webkit.WebViewCompat;
import androidx.work.impl.WorkerWrapper;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class AdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 25 have their own
     * branches. Any other value falls to the default branch, and create and invoke rebuild that
     * branch with index 26.
     */
    public final byte caseIndex;
    /**
     * Not final because the two-value constructor at 60 leaves it null. create or invoke then sets
     * it to the call value for cases 0 to 4, 14, 15, 18, 20, 23 and the default. For every other
     * case it is fixed when the instance is built.
     */
    public Object receiver;
    /**
     * Captured value that create and invoke pass unchanged to every instance they build. Each body
     * casts it to the type its case expects.
     */
    public final Object argument;

    /**
     * Used by the cases whose receiver is the value passed at call time. The arity 2 given to
     * SuspendLambda matches the two parameters of Function2.
     */
    public AdCoroutine(Object argument, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * Used by the cases that capture both the receiver and the argument up front, so the call
     * value is ignored.
     */
    public AdCoroutine(Object receiver, Object argument, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Same fields as the constructor above, with the continuation first. It is used by the cases
     * with an ih0 receiver: 8, 10, 11 and 21.
     */
    public AdCoroutine(Continuation continuation, dramerex.ih0 receiver, Object argument, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each branch casts argument, and some also cast receiver, to the case's type. A
        // mismatched value therefore fails here with ClassCastException rather than inside the
        // body. For example, index 4 keeps its Set argument and takes the passed Preferences as
        // its new receiver.
        switch (caseIndex) {
            case 0:
                {
                    AdCoroutine coroutine = new AdCoroutine((Rank) argument, continuation, (byte)0);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 1:
                {
                    AdCoroutine coroutine = new AdCoroutine((LifecycleCoroutineScopeImpl) argument, continuation, (byte)1);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 2:
                {
                    AdCoroutine coroutine = new AdCoroutine((WorkerWrapper) argument, continuation, (byte)2);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 3:
                {
                    AdCoroutine coroutine = new AdCoroutine((Function2) argument, continuation, (byte)3);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 4:
                {
                    AdCoroutine coroutine = new AdCoroutine((Set) argument, continuation, (byte)4);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 5:
                // From here on most cases ignore object and copy their captured receiver, so the
                // call value has no effect on them.
                return new AdCoroutine((AdView) receiver, (BannerSource) argument, continuation, (byte)5);
            case 6:
                return new AdCoroutine((dramerex.AdWebView) receiver, (dramerex.OverlayValidator) argument, continuation, (byte)6);
            case 7:
                return new AdCoroutine((dramerex.i82) receiver, (dramerex.OmidSession) argument, continuation, (byte)7);
            case 8:
                return new AdCoroutine(continuation, (dramerex.ih0) receiver, (AdRequestOptions) argument, (byte)8);
            case 9:
                return new AdCoroutine((ViewParent) receiver, (dramerex.BannerHost) argument, continuation, (byte)9);
            case 10:
                return new AdCoroutine(continuation, (dramerex.ih0) receiver, (String) argument, (byte)10);
            case 11:
                return new AdCoroutine(continuation, (dramerex.ih0) receiver, (Listener) argument, (byte)11);
            case 12:
                return new AdCoroutine((dramerex.NativeAd) receiver, (dramerex.NativeAdView) argument, continuation, (byte)12);
            case 13:
                return new AdCoroutine((dramerex.AdWebView) receiver, (Toolbar) argument, continuation, (byte)13);
            case 14:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.n42) argument, continuation, (byte)14);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 15:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.hr1) argument, continuation, (byte)15);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 16:
                return new AdCoroutine((dramerex.pk3) receiver, (Context) argument, continuation, (byte)16);
            case 17:
                return new AdCoroutine((dramerex.AdWebView) receiver, (Executor) argument, continuation, (byte)17);
            case 18:
                {
                    AdCoroutine coroutine = new AdCoroutine((AdStateHolder) argument, continuation, (byte)18);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 19:
                return new AdCoroutine((JsonNode) receiver, (dramerex.RenderingConfig) argument, continuation, (byte)19);
            case 20:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.zs3) argument, continuation, (byte)20);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 21:
                return new AdCoroutine(continuation, (dramerex.ih0) receiver, (ErrorMessage) argument, (byte)21);
            case 22:
                return new AdCoroutine((dramerex.x43) receiver, (dramerex.AdWebView) argument, continuation, (byte)22);
            case 23:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.ed0) argument, continuation, (byte)23);
                    coroutine.receiver = object;
                    return coroutine;
                }
            case 24:
                return new AdCoroutine((dramerex.BannerSession) receiver, (Response) argument, continuation, (byte)24);
            case 25:
                return new AdCoroutine((dramerex.PersistentCache) receiver, (String) argument, continuation, (byte)25);
            default:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.VisibilityChange) argument, continuation, (byte)26);
                    coroutine.receiver = object;
                    return coroutine;
                }
        }
    }

    /**
     * Runs the selected body directly when the coroutine is called as a Function2, without going
     * through a dispatcher. value is the first argument. The current instance is never run itself,
     * only a fresh copy, so it can be invoked again. Cases 0, 3, 4, 7, 9, 13, 17, 23 and 25 hand
     * back the body's result. The remaining cases return Unit whatever the body produced.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (caseIndex) {
            case 0:
                // Index 0 passes through the Boolean computed from the two ranks.
                return ((AdCoroutine)create((Rank)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    // Index 1 discards the body's Unit result and returns Unit itself.
                    CoroutineScope scope = (CoroutineScope)value;
                    ((AdCoroutine)create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope)value;
                    ((AdCoroutine)create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                    throw null;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope)value;
                    // Index 3 returns whatever the blocking wait in the body yields.
                    return ((AdCoroutine)create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                }
            case 4:
                // Index 4 returns the Boolean key check on the passed Preferences.
                return ((AdCoroutine)create((Preferences)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                // These cases build the copy directly rather than through create. The result is
                // the same instance create would make for the same index.
                new AdCoroutine((AdView) this.receiver, (BannerSource) this.argument, (Continuation) continuation, (byte) 5).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                new AdCoroutine((dramerex.AdWebView) this.receiver, (dramerex.OverlayValidator) this.argument, (Continuation) continuation, (byte) 6).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Index 7 can return null when finishing the session throws inside the body.
                return new AdCoroutine((dramerex.i82) this.receiver, (dramerex.OmidSession) this.argument, (Continuation) continuation, (byte) 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                new AdCoroutine((Continuation) continuation, (dramerex.ih0) this.receiver, (AdRequestOptions) this.argument, (byte) 8).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                return new AdCoroutine((ViewParent) this.receiver, (dramerex.BannerHost) this.argument, (Continuation) continuation, (byte) 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                new AdCoroutine((Continuation) continuation, (dramerex.ih0) this.receiver, (String) this.argument, (byte) 10).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                new AdCoroutine((Continuation) continuation, (dramerex.ih0) this.receiver, (Listener) this.argument, (byte) 11).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                new AdCoroutine((dramerex.NativeAd) this.receiver, (dramerex.NativeAdView) this.argument, (Continuation) continuation, (byte) 12).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                return new AdCoroutine((dramerex.AdWebView) this.receiver, (Toolbar) this.argument, (Continuation) continuation, (byte) 13).invokeSuspend(Unit.INSTANCE);
            case 14:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.n42) this.argument, (Continuation) continuation, (byte) 14);
                    // Index 14 receives the database as the call value and stores it as the
                    // receiver.
                    coroutine.receiver = (SQLiteDatabase) value;
                    coroutine.invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.hr1) this.argument, (Continuation) continuation, (byte) 15);
                    // The web view passed in becomes the receiver whose state field the body sets.
                    coroutine.receiver = (dramerex.AdWebView) value;
                    coroutine.invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 16:
                new AdCoroutine((dramerex.pk3) this.receiver, (Context) this.argument, (Continuation) continuation, (byte) 16).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                return new AdCoroutine((dramerex.AdWebView) this.receiver, (Executor) this.argument, (Continuation) continuation, (byte) 17).invokeSuspend(Unit.INSTANCE);
            case 18:
                {
                    AdCoroutine coroutine = new AdCoroutine((AdStateHolder) this.argument, (Continuation) continuation, (byte) 18);
                    coroutine.receiver = (dramerex.AdWebView) value;
                    coroutine.invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 19:
                new AdCoroutine((JsonNode) this.receiver, (dramerex.RenderingConfig) this.argument, (Continuation) continuation, (byte) 19).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.zs3) this.argument, (Continuation) continuation, (byte) 20);
                    coroutine.receiver = (dramerex.AdWebView) value;
                    coroutine.invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 21:
                new AdCoroutine((Continuation) continuation, (dramerex.ih0) this.receiver, (ErrorMessage) this.argument, (byte) 21).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                new AdCoroutine((dramerex.x43) this.receiver, (dramerex.AdWebView) this.argument, (Continuation) continuation, (byte) 22).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.ed0) this.argument, (Continuation) continuation, (byte) 23);
                    coroutine.receiver = (dramerex.AdContent) value;
                    // Unlike its neighbours, index 23 returns the body's result, which is the
                    // newly built BannerPresentation.
                    return coroutine.invokeSuspend(Unit.INSTANCE);
                }
            case 24:
                new AdCoroutine((dramerex.BannerSession) this.receiver, (Response) this.argument, (Continuation) continuation, (byte) 24).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // Index 25 returns the deletion outcome object so the caller can inspect it.
                return new AdCoroutine((dramerex.PersistentCache) this.receiver, (String) this.argument, (Continuation) continuation, (byte) 25).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    AdCoroutine coroutine = new AdCoroutine((dramerex.VisibilityChange) this.argument, (Continuation) continuation, (byte) 26);
                    // The default branch also takes the web view from the call value. Its argument
                    // carries the visibility flag.
                    coroutine.receiver = (dramerex.AdWebView) value;
                    coroutine.invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Each branch first calls throwOnFailure, so a failed Result passed in is rethrown before any
     * work starts. The result is Unit, a Boolean, a built object, a cache outcome or, on some
     * failure paths (cases 7 and 13), null.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        // This default of true is what case 4 returns when the requested set is SharedPreferencesMigrationKt.MIGRATE_ALL_KEYS. Case 0
        // overwrites it in every path.
        boolean cancelled = true;
        switch (caseIndex) {
            case 0:
                {
                    ResultKt.throwOnFailure(value);
                    Rank rank = (Rank) this.receiver;
                    // Returns true only when the receiver is an Upgrade whose level is not greater
                    // than the argument's level. Example: levels 3 and 5 give 3 > 5 false, so
                    // true. Levels 6 and 5 give false. A receiver that is not an Upgrade always
                    // gives false.
                    cancelled = rank instanceof Upgrade
                            ? !(rank.level > ((Rank) this.argument).level)
                            : false;
                    return cancelled;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(value);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.argument;
                    LifecycleRegistry lifecycle = lifecycleScope.lifecycle;
                    // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED. Any state other than DESTROYED registers the scope as an observer.
                    // DESTROYED cancels the job in the caller's context, and a context with no Job
                    // cancels nothing.
                    if (lifecycle.state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(value);
                    throw null;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(value);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    Element element = scope.getCoroutineContext().get(DispatcherKey.DEFAULT);
                    // getClass throws NullPointerException when the context has no element under
                    // DispatcherKey.DEFAULT, so the cast below never sees null.
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    ResultHolder resultHolder = new ResultHolder();
                    GlobalScope globalScope = GlobalScope.INSTANCE;
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    Function2 function = (Function2) this.argument;
                    // UNDISPATCHED starts the FillResultHolder task at once on the current thread,
                    // running up to its first suspension. Because it runs in GlobalScope, it is
                    // not a child of the caller's job.
                    BuildersKt.launch(globalScope, dispatcher, startMode, new FillResultHolder(resultHolder, function, null, (byte)8));
                    // Interrupted waits are retried until the result is complete.
                    while (!resultHolder.isDone()) {
                        try {
                            // Blocks on the same dispatcher until WaitForCompletion returns and
                            // hands its value straight back. The line after the loop runs only
                            // when the holder was already done before the first wait.
                            return BuildersKt.runBlocking(dispatcher, new WaitForCompletion(resultHolder, null, (byte)0));
                        } catch (InterruptedException e) {
                        }
                    }
                    return resultHolder.result();
                }
            case 4:
                {
                    ResultKt.throwOnFailure(value);
                    Iterable iterable = ((Preferences)this.receiver).asMap().keySet();
                    // Gives only the initial capacity of the list: the collection's size when the
                    // key set is a Collection, or 10 otherwise.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList(size);
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Only the key names are kept, so the lookup below compares by string, and
                        // each contains scans the whole list.
                        list.add(((Key) it.next()).name);
                    }
                    // The check against SharedPreferencesMigrationKt.MIGRATE_ALL_KEYS compares identity, not contents. Only that
                    // shared instance yields true; any other empty set runs no loop iterations and
                    // yields false.
                    Set set = (Set) this.argument;
                    // True when all keys are requested or any requested key is missing.
                    if (set != SharedPreferencesMigrationKt.MIGRATE_ALL_KEYS) {
                        // Starts false and becomes true at the first requested key that is not
                        // stored. Example: stored a and b with requested a and c gives true at c.
                        // Requested a alone gives false.
                        cancelled = false;
                        for (Object key : set) {
                            if (!list.contains((String) key)) {
                                cancelled = true;
                                break;
                            }
                        }
                    }
                    return cancelled;
                }
            case 5:
                {
                    ResultKt.throwOnFailure(value);
                    AdView adView = (AdView) this.receiver;
                    BannerSource source = (BannerSource) this.argument;
                    // Read before the views are removed, so the tracker below is told only when
                    // the view's own context is an Activity. A context that merely wraps one gives
                    // null.
                    Context currentContext = adView.getContext();
                    Activity activity = currentContext instanceof Activity ? (Activity) currentContext : null;
                    // Clears any previous banner before the new source is recorded and its view
                    // added.
                    adView.removeAllViews();
                    adView.a = source;
                    dramerex.BannerPresentation presentation = (dramerex.BannerPresentation) source;
                    View bannerView = presentation.c;
                    // Both fields of adView are set before adView.b() runs.
                    adView.b = ((dramerex.AdContent) presentation.e.u.a("The backing field has not yet been initialized.")).l();
                    adView.b();
                    if (activity != null) {
                        ((dramerex.ActivityTracker) ((dramerex.db0) dramerex.gu0.a()).E.get()).a$1(activity, 4);
                    }
                    ViewParent parent = bannerView.getParent();
                    // A view that already has a parent cannot be added to another ViewGroup, so it
                    // is detached first. source must be both a BannerPresentation and a yu for the casts here and
                    // above to succeed.
                    if (parent instanceof ViewGroup) {
                        String adSourceName = ((dramerex.yu) source).a_3().getResponseInfo().b();
                        dramerex.SdkLogger.c("Banner view provided from " + adSourceName + " already has a parent view. Removing its old parent.", null);
                        ((ViewGroup)parent).removeView(bannerView);
                    }
                    // The banner view is added only after it has been detached, so addView does
                    // not throw for a view that still has a parent.
                    adView.addView(bannerView);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ResultKt.throwOnFailure(value);
                    dramerex.AdWebView webView = (dramerex.AdWebView) this.receiver;
                    // The web view is hidden first, whether or not either removal below happens.
                    webView.setVisibility(View.GONE);
                    dramerex.OverlayValidator validator = (dramerex.OverlayValidator) this.argument;
                    // The first window manager comes from the validator. The second belongs to the
                    // Activity behind the native ad view's container. Any null link in that chain
                    // leaves the second one null.
                    WindowManager wm1 = (WindowManager) validator.b.a.get();
                    ViewProvider strongRef = (ViewProvider) ((dramerex.jp0) validator.c.get()).c.get();
                    Context context;
                    Activity activity;
                    WindowManager wm2;
                    if (strongRef != null) {
                        View container = ((dramerex.NativeAdView) strongRef).c();
                        if (container != null) {
                            context = container.getContext();
                            activity = context instanceof Activity ? (Activity) context : null;
                            if (activity != null) {
                                wm2 = activity.getSystemService(WindowManager.class);
                            } else {
                                wm2 = null;
                            }
                        } else {
                            wm2 = null;
                        }
                    } else {
                        wm2 = null;
                    }
                    // A null window token means the view is not attached to a window. In that case
                    // neither manager is asked to remove it and only a failure message is logged.
                    if (webView.getWindowToken() != null) {
                        if (wm1 != null) {
                            wm1.removeView(webView);
                        }
                        if (wm2 != null) {
                            wm2.removeView(webView);
                        }
                    } else {
                        dramerex.zi3.a(6, "Failed to remove validator from WindowManager", null);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ResultKt.throwOnFailure(value);
                    // The session finish runs through m52. Any Exception is logged under the tag
                    // FinishOmidSession, and the body then returns null instead of Unit.
                    dramerex.x52 manager = ((dramerex.i82) this.receiver).f;
                    dramerex.OmidSession session = (dramerex.OmidSession) this.argument;
                    dramerex.ErrorLogger logger = manager.f;
                    dramerex.m52 finisher = new dramerex.m52(session, (byte)0);
                    // Fails with NullPointerException when the logger is null, before the finisher
                    // runs.
                    logger.getClass();
                    try {
                        finisher.invoke();
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        logger.a("FinishOmidSession", e);
                        return null;
                    }
                }
            case 8:
                ResultKt.throwOnFailure(value);
                // Waits for any current holder of the lock to finish.
                synchronized ((dramerex.ih0) this.receiver) {}
                return Unit.INSTANCE;
            case 9:
                {
                    ResultKt.throwOnFailure(value);
                    ViewGroup group = (ViewGroup) this.receiver;
                    dramerex.BannerHost container = (dramerex.BannerHost) this.argument;
                    // The receiver is cast to ViewGroup, so a parent that is not a ViewGroup fails
                    // here. The host's view is removed before a new one is built.
                    group.removeView(container.g());
                    // Prefers the context from container.M and falls back to container.a when that
                    // is null. The value of container.a(activity) becomes the result of the body.
                    Context activity = container.M.b();
                    if (activity == null) {
                        activity = container.a;
                    }
                    return container.a(activity);
                }
            case 10:
                ResultKt.throwOnFailure(value);
                // Same empty lock wait as case 8, on the receiver's monitor.
                synchronized ((dramerex.ih0) this.receiver) {}
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(value);
                // Same empty lock wait as case 8, on the receiver's monitor.
                synchronized ((dramerex.ih0) this.receiver) {}
                return Unit.INSTANCE;
            case 12:
                {
                    ResultKt.throwOnFailure(value);
                    dramerex.NativeAd adView = (dramerex.NativeAd) this.receiver;
                    dramerex.NativeAdView nativeView = (dramerex.NativeAdView) this.argument;
                    // Missing ad content, or a failure reading its attribution object, both count
                    // as having no attribution.
                    JsonNode adContent = adView.h;
                    dramerex.RenderingConfig config = adView.c;
                    JsonNode attribution;
                    if (adContent != null) {
                        try {
                            attribution = adContent.getObject("attribution");
                        } catch (Exception e) {
                            attribution = null;
                        }
                    } else {
                        attribution = null;
                    }
                    // The publisher's own AdChoices container is used only when rendering by the publisher is allowed.
                    ViewGroup container = null;
                    if (attribution != null) {
                        boolean allowPublisherRendering;
                        try {
                            // Any failure reading the flag counts as false.
                            allowPublisherRendering = attribution.get("allow_pub_rendering").asBoolean();
                        } catch (Exception e) {
                            allowPublisherRendering = false;
                        }
                        if (allowPublisherRendering) {
                            // Only a slot that is an AdChoicesContainer counts. Any other view, or
                            // none, leaves container null.
                            View slot = nativeView.b("3011");
                            if (slot instanceof AdChoicesContainer) {
                                container = (AdChoicesContainer) slot;
                            }
                        }
                    }
                    // With a container, no corner rules are added and the icon goes into that
                    // container. Without one, the params get corner rules and the icon is put into
                    // a new full-size wrapper.
                    boolean hasContainer = container != null;
                    View anchor = nativeView.c();
                    // With no context, the whole icon step is skipped, but the media step below
                    // still runs.
                    Context context = anchor != null ? anchor.getContext() : null;
                    if (context != null) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // An icon view already in the config is reused. Its layout params are
                        // replaced only when there is no container and a position is set.
                        // Otherwise an icon is built from config.h, or there is no icon when that
                        // is null.
                        View adChoices = config.t;
                        if (adChoices != null) {
                            if (!hasContainer) {
                                AdPosition position = config.u;
                                if (position != null) {
                                    // Map value 1 pins top-left, 2 bottom-left, 3 bottom-right and
                                    // 4 top-right, and any other value adds no rule.
                                    switch (PositionMap.$EnumSwitchMapping$0[position.ordinal()]) {
                                        case 1:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case 2:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case 3:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        case 4:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        default:
                                            break;
                                    }
                                    adChoices.setLayoutParams(params);
                                }
                            }
                        } else {
                            dramerex.AdChoicesFormat format = config.h;
                            if (format == null) {
                                adChoices = null;
                            } else {
                                if (!hasContainer) {
                                    AdPosition position = format.g;
                                    switch (PositionMap.$EnumSwitchMapping$0[position.ordinal()]) {
                                        case 1:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case 2:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case 3:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        case 4:
                                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The new icon receives the params just filled. Its content
                                // description comes from the gads:ad_choices_content_description
                                // flag, with Ad Choices Icon as the default.
                                adChoices = new dramerex.AdChoicesIconView(context, format, params);
                                dramerex.yu adConfig = adView.d;
                                adConfig.getClass();
                                adChoices.setContentDescription((String) adConfig.a("gads:ad_choices_content_description",
                                        "Ad Choices Icon", dramerex.FlagType.STRING));
                            }
                        }
                        if (adChoices != null) {
                            // A reused icon may still sit in an old parent, so it is removed there
                            // before being added again.
                            ViewGroup currentParent = (ViewGroup) adChoices.getParent();
                            if (currentParent != null) {
                                currentParent.removeView(adChoices);
                            }
                            if (hasContainer) {
                                if (container != null) {
                                    // Empties the publisher's container so that it holds only this
                                    // icon.
                                    container.removeAllViews();
                                }
                                if (container != null) {
                                    container.addView(adChoices);
                                }
                            } else {
                                // The generated wrapper covers the whole root. If the root is
                                // null, the wrapper is not attached, but the icon is still
                                // registered below.
                                AdChoicesContainer wrapper = new AdChoicesContainer(context);
                                wrapper.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                wrapper.addView(adChoices);
                                ViewGroup root = nativeView.d();
                                if (root != null) {
                                    root.addView(wrapper);
                                }
                            }
                            // The icon is registered under 3012 in every branch once it exists,
                            // even when the wrapper has no root to join.
                            nativeView.a(adChoices, "3012");
                        }
                    }
                    // A slot under 3010 that is not a ViewGroup is treated as having no media
                    // view.
                    View mediaSlot = nativeView.b("3010");
                    ViewGroup mediaView;
                    if (mediaSlot instanceof ViewGroup) {
                        mediaView = (ViewGroup) mediaSlot;
                    } else {
                        mediaView = null;
                    }
                    // The CoroutineTask is launched on adView.b with the media view, which may be
                    // null, before the media content is decided below.
                    CoroutineBuilders.launch$default(adView.b, null, null, new CoroutineTask(adView, mediaView, null, (byte) 23), 3);
                    if (mediaView != null) {
                        // When adView.a accepts the media view, its content stays, and the
                        // config's web view, if any, gets a FrameRefresher for the native view.
                        // Otherwise the slot is cleared and filled with a static image.
                        if (adView.a(mediaView)) {
                            dramerex.AdWebView webView = config.j;
                            if (webView != null) {
                                webView.t = new FrameRefresher(nativeView, (byte)21);
                            }
                        } else {
                            mediaView.removeAllViews();
                            View container2 = nativeView.c();
                            if (container2 != null) {
                                Context imageContext = container2.getContext();
                                imageContext.getClass();
                                dramerex.te1 config2 = adView.e;
                                config2.getClass();
                                dramerex.AdImage image = config2.a.f;
                                Drawable adImage;
                                if (image != null) {
                                    adImage = image.drawable;
                                } else {
                                    adImage = null;
                                }
                                // With no image or no drawable, the slot is left empty after
                                // clearing.
                                if (adImage != null) {
                                    ImageView imageView = new ImageView(imageContext);
                                    imageView.setImageDrawable(adImage);
                                    ImageView.ScaleType imageScale = nativeView.e();
                                    // If the native view supplies no scale type, the default NativeAd.i
                                    // is used.
                                    imageView.setScaleType(imageScale == null ? dramerex.NativeAd.i : imageScale);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                    mediaView.addView(imageView);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ResultKt.throwOnFailure(value);
                    String url = ((dramerex.AdWebView)this.receiver).getUrl();
                    // A null URL leaves the subtitle unchanged, and the body returns null instead
                    // of Unit.
                    if (url != null) {
                        ((Toolbar)this.argument).setSubtitle(url);
                        return Unit.INSTANCE;
                    }

                    return null;
                }
            case 14:
                {
                    ResultKt.throwOnFailure(value);
                    SQLiteDatabase database = (SQLiteDatabase) this.receiver;
                    // All the work is done by n42.a, which receives the database passed in as the
                    // call value.
                    dramerex.n42.a((dramerex.n42) this.argument, database);
                    return Unit.INSTANCE;
                }
            case 15:
                ResultKt.throwOnFailure(value);
                ((dramerex.AdWebView)this.receiver).b().q = (dramerex.hr1)this.argument;
                return Unit.INSTANCE;
            case 16:
                {
                    ResultKt.throwOnFailure(value);
                    dramerex.et0 initializer = (dramerex.pk3) this.receiver;
                    Context context = (Context) this.argument;
                    // The receiver is typed as pk3 but used through et0, and a is called with the
                    // captured context.
                    initializer.a(context);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ResultKt.throwOnFailure(value);
                    boolean success = false;
                    // The warmup is attempted only while the shared flag is true. Any exception
                    // clears the flag, so later runs skip the attempt until something sets it
                    // again.
                    if (dramerex.WebViewWarmup.e.get()) {
                        try {
                            WebViewCompat.prerenderUrlAsync((dramerex.AdWebView)this.receiver, "https://googlemobileads.com/warmup", null, (Executor) this.argument, new WarmupTask((byte) 22));
                            success = true;
                        } catch (Exception e) {
                            dramerex.WebViewWarmup.e.set(false);
                        }
                    }
                    // True means only that prerenderUrlAsync returned without throwing. The
                    // prerender itself completes later through the WarmupTask callback.
                    return success;
                }
            case 18:
                ResultKt.throwOnFailure(value);
                ((dramerex.AdWebView)this.receiver).p = (AdStateHolder)this.argument;
                return Unit.INSTANCE;
            case 19:
                {
                    ResultKt.throwOnFailure(value);
                    JsonNode node = (JsonNode) this.receiver;
                    String watermark = "";
                    if (node != null) {
                        try {
                            // A null string fails at getClass and is caught like any other
                            // failure. The field then keeps the value it started with.
                            String encoded = node.get("watermark_overlay_png_base64").asString();
                            encoded.getClass();
                            watermark = encoded;
                        } catch (Exception e) {
                        }
                    }

                    ((dramerex.RenderingConfig)this.argument).v = watermark;
                    return Unit.INSTANCE;
                }
            case 20:
                ResultKt.throwOnFailure(value);
                ((dramerex.AdWebView)this.receiver).b().r = (dramerex.zs3)this.argument;
                return Unit.INSTANCE;
            case 21:
                ResultKt.throwOnFailure(value);
                synchronized ((dramerex.ih0) this.receiver) {}
                return Unit.INSTANCE;
            case 22:
                {
                    ResultKt.throwOnFailure(value);
                    dramerex.x43 holder = (dramerex.x43) this.receiver;
                    // The flag is set before the view is made visible.
                    holder.c.h.getAndSet(true);
                    ((dramerex.AdWebView) this.argument).setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ResultKt.throwOnFailure(value);
                    dramerex.AdContent adContent = (dramerex.AdContent) this.receiver;
                    dramerex.ed0 factory = (dramerex.ed0) this.argument;
                    // A null frame throws UninitializedPropertyAccessException naming _adFrame.
                    // The session is then fetched again from factory.k for the presentation.
                    dramerex.BannerFrame frameView = ((dramerex.BannerSession) factory.k.get()).z;
                    if (frameView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adFrame");
                        throw null;
                    }
                    dramerex.BannerSession session = (dramerex.BannerSession) factory.k.get();
                    return new dramerex.BannerPresentation(adContent, frameView, session);
                }
            case 24:
                {
                    // The three keys are read before throwOnFailure, and each is removed from the
                    // contexts of the tasks launched below.
                    Job.Key jobKey = Job.Key;
                    DispatcherKey ioKey = DispatcherKey.IO;
                    WarmupTask warmupKey = dramerex.ti3.b;
                    ResultKt.throwOnFailure(value);
                    dramerex.BannerSession session = (dramerex.BannerSession) this.receiver;
                    dramerex.ii loader = session.y;
                    if (loader != null) {
                        Response response = (Response) this.argument;
                        Dispatchers dispatcher = Dispatchers.INSTANCE;
                        CoroutineContext context = getContext();
                        dispatcher.getClass();
                        // Each scope combines Dispatchers with this coroutine's context, minus the
                        // warmup key, the IO key and the Job. Without the Job, the launched tasks
                        // are not children of this coroutine and outlive its cancellation.
                        CoroutineBuilders.launch$default(CoroutineScopeKt.CoroutineScope(CoroutineContexts.plus(dispatcher, context).minusKey(warmupKey).minusKey(ioKey).minusKey(jobKey)), null, null, new dramerex.sj(null, loader, response), 3);
                        CoroutineBuilders.launch$default(CoroutineScopeKt.CoroutineScope(CoroutineContexts.plus(dispatcher, getContext()).minusKey(warmupKey).minusKey(ioKey).minusKey(jobKey)), null, null, new dramerex.lo2(loader, null, (byte)2), 3);
                        // Cleared after both tasks have been launched, so a later run with the
                        // same session takes the other branch.
                        session.y = null;
                    } else {
                        Dispatchers dispatcher = Dispatchers.INSTANCE;
                        CoroutineContext context = getContext();
                        dispatcher.getClass();
                        // With no loader, only the np2 task is launched, with the session.
                        CoroutineBuilders.launch$default(CoroutineScopeKt.CoroutineScope(CoroutineContexts.plus(dispatcher, context).minusKey(warmupKey).minusKey(ioKey).minusKey(jobKey)), null, null, new dramerex.np2(session, null, (byte)1), 3);
                    }

                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ResultKt.throwOnFailure(value);
                    dramerex.CacheDirectory directory = ((dramerex.PersistentCache) this.receiver).b;
                    String filename = (String) this.argument;
                    directory.getClass();
                    filename.getClass();
                    // The trace span must be closed on every path. Normal completion closes it
                    // after the result is built, and failures close it through closeFinally.
                    dramerex.TraceSpan trace = dramerex.Tracer.a(dramerex.TraceName.CUI_NAME_PERSISTENT_CACHE_FILE_DELETE, TraceContext.DEFAULT, true);
                    Object result;
                    try {
                        checkDirectory: {
                            // directory.b caches whether the directory exists. It is checked again
                            // only while it is false, so once the directory is found it is not
                            // rechecked.
                            if (!directory.b) {
                                directory.b = directory.a.exists();
                                if (!directory.b) {
                                    result = new dramerex.tu0("Cache directory not found", 1);
                                    break checkDirectory;
                                }
                            }
                            // A null file from directory.b means the name was rejected.
                            File file = directory.b(filename);
                            if (file == null) {
                                result = new dramerex.tu0("Invalid filename", 1);
                            } else if (!file.exists()) {
                                result = new dramerex.tu0("File not found", 1);
                            } else if (file.delete()) {
                                result = new dramerex.SuccessOutcome(Unit.INSTANCE);
                            } else {
                                result = new dramerex.tu0("Failed to delete file", 1);
                            }
                        }
                        // Results that are pu0 are reported. The result is returned either way,
                        // including failure results.
                        if (result instanceof dramerex.pu0) {
                            dramerex.zi3.a((dramerex.pu0) result, false);
                        }
                    } catch (Throwable failure) {
                        // Failures are mapped in a fixed order, and trace.b always sees the
                        // original throwable first. FatalError and dv0 are rethrown unchanged.
                        // Timeouts become TimeoutFailure and cancellations become CancellationFailure, and neither reaches
                        // trace.a. Anything else is passed to trace.a and wrapped in WrappedFailure.
                        try {
                            trace.b(failure);
                            if (failure instanceof FatalError) {
                                throw failure;
                            }
                            if (!(failure instanceof TimeoutException) && !(failure instanceof CancellationException)) {
                                trace.a(failure);
                            }
                            if (failure instanceof TimeoutException) {
                                throw new dramerex.TimeoutFailure((TimeoutException) failure);
                            }
                            if (failure instanceof CancellationException) {
                                throw new dramerex.CancellationFailure((CancellationException) failure);
                            }
                            if (failure instanceof dramerex.dv0) {
                                throw failure;
                            }
                            throw new dramerex.WrappedFailure(failure);
                        } catch (Throwable rethrown) {
                            try {
                                // Rethrows the mapped throwable. closeFinally then closes the
                                // trace, and any exception from close is added as suppressed to
                                // the rethrown one.
                                throw sneakyThrow(rethrown);
                            } finally {
                                CloseableKt.closeFinally(trace, rethrown);
                            }
                        }
                    }
                    // Runs only when no throwable escaped, since every failure path leaves by a
                    // throw.
                    trace.close();
                    return result;
                }
            default:
                {
                    ResultKt.throwOnFailure(value);
                    // The state is read from the web view passed as the call value.
                    dramerex.WebViewState state = ((dramerex.AdWebView) this.receiver).b();
                    boolean visible = ((dramerex.VisibilityChange) this.argument).visible;
                    // The visibility flag is written through a delegated property, the fourth
                    // entry of WebViewState.w.
                    state.o.setValue(state, dramerex.WebViewState.w[3], visible);
                    return Unit.INSTANCE;
                }
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves as it is. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
