/*
 * Lets the user pick an app, an exported activity, a static shortcut or a CREATE_SHORTCUT entry,
 * and hands the pick back to the caller as an AppSelectResult. onCreate reads the requested
 * AppType and the tile flag from the launching intent, presets a cancel result, sets up the
 * optional banner and starts loadApps. loadApps runs queryApps on the IO dispatcher and fills an
 * AppListAdapter whose taps go to ActionDispatcher. chooseApp either confirms with a dialog,
 * routes SHORTCUT picks through shortcutLauncher, or calls returnSelection directly. Every
 * successful path ends in returnSelection, which sets RESULT_OK and finishes.
 */
package net.zaldatec.shortcut_plus.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Xml
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.l4digital.fastscroll.FastScrollRecyclerView
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import net.zaldatec.shortcut_plus.MyApplication
import net.zaldatec.shortcut_plus.R
import net.zaldatec.shortcut_plus.model.App
import net.zaldatec.shortcut_plus.model.AppSelectResult
import org.xmlpull.v1.XmlPullParser
import unnamed.ActionDispatcher
import unnamed.AdHelpers
import unnamed.AdSizeType
import unnamed.AppItemDecoration
import unnamed.AppListAdapter
import unnamed.AppType
import unnamed.AppsResult
import unnamed.BaseActivity
import unnamed.CommonUtils
import unnamed.InitCallback
import unnamed.SearchQueryListener
import unnamed.UiUtils
import unnamed.ViewUtils

/**
 * The result stays RESULT_CANCELED unless returnSelection runs, so back navigation, the up button
 * or a load error all give the caller a cancel.
 */
class ActivityApps : BaseActivity() {
    private lateinit var searchView: SearchView
    private lateinit var contentProgress: LinearLayout
    private lateinit var rvApps: FastScrollRecyclerView
    private lateinit var adapterApps: AppListAdapter

    /**
     * Set once in onCreate from the premium store; when true, adView stays null and
     * onConfigurationChanged skips all ad work.
     */
    private var adsRemoved = false
    private var adView: AdView? = null
    private var adSize: AdSize? = null
    /**
     * Becomes true only inside the application's init callback, so a rotation before that point
     * resizes the banner but does not request an ad early.
     */
    private var adRequested = false

    lateinit var appType: AppType
    /**
     * Holds the latest search text, so a filter typed while the list is still loading is applied
     * to the adapter that loadApps creates later.
     */
    private var filterQuery: String = ""
    private var submittedQuery: String = ""
    /**
     * When true, chooseApp skips the confirmation dialog and returns the selection at once.
     */
    @JvmField var isTile = false  // タイル配置画面として動作しているか
    // The entry ActionDispatcher last sent to ActivityChoice or to its CREATE_SHORTCUT screen.
    @JvmField var pendingPackage = ""
    @JvmField var pendingActivity = ""

    /**
     * Any result other than RESULT_OK is ignored, leaving this screen open with its preset cancel
     * result.
     */
    @JvmField val appLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // Activity picks carry a name, package, class and action. The shortcut fields stay empty
        // and the icon stays null.
        returnSelection(
            result.data?.getStringExtra(Extras.EXTRA_NAME_APP) ?: "",
            result.data?.getStringExtra(Extras.EXTRA_NAME_PACKAGE) ?: "",
            result.data?.getStringExtra(Extras.EXTRA_NAME_CLASS) ?: "",
            "", "", null, result.data?.getStringExtra(Extras.EXTRA_ACTION) ?: ""
        )
    }
    @JvmField val shortcutLauncher = registerForActivityResult(Shortcut.ResultContract(this)) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // Null result data makes the subject null, and a missing extra defaults to RESULT_FAILURE;
        // both fall through to the generic failure message.
        when (result.data?.getIntExtra(Extras.EXTRA_RESULT, Shortcut.RESULT_FAILURE)) {
            // On success the shortcut URI, label and icon bytes are passed through, and the action
            // is left empty.
            Shortcut.RESULT_SUCCESS -> returnSelection(
                result.data?.getStringExtra(Extras.EXTRA_NAME_APP) ?: "",
                result.data?.getStringExtra(Extras.EXTRA_NAME_PACKAGE) ?: "",
                result.data?.getStringExtra(Extras.EXTRA_NAME_CLASS) ?: "",
                result.data?.getStringExtra(Extras.EXTRA_SHORTCUT_URI) ?: "",
                result.data?.getStringExtra(Extras.EXTRA_SHORTCUT_LABEL) ?: "",
                result.data?.getByteArrayExtra(Extras.EXTRA_ICON),
                ""
            )

            // Both failure branches only show a message and keep the screen open, so the user can
            // pick again.
            Shortcut.RESULT_FAILURE_ICON -> UiUtils.showMessage(this@ActivityApps, R.string.shortcut_failure_icon, Toast.LENGTH_LONG)
            else -> UiUtils.showMessage(this@ActivityApps, R.string.shortcut_failure, Toast.LENGTH_LONG)
        }
    }

    /* 必要な情報をActivityの外へ出力 */
    private fun returnSelection(
        appName: String,
        packageName: String,
        activityName: String,
        shortcutIntent: String,
        shortcutName: String,
        icon: ByteArray?,
        appAction: String,
    ) {
        val i = Intent()
        // The whole pick travels as one extra, tagged with the current appType, which tells the
        // reader which of the fields are meaningful.
        i.putExtra("app_select_result", AppSelectResult(appType, appName, packageName, activityName, shortcutIntent, shortcutName, icon, appAction))
        setResult(RESULT_OK, i)
        // setResult is called before finish, so the caller receives this intent rather than the
        // preset cancel.
        finish()
    }

    /* アプリ・ショートカット準備中 */
    private fun setLoading(isLoading: Boolean) {
        // searchView is only assigned in onCreateOptionsMenu, which can run after loadApps first
        // calls this, so the check prevents an uninitialized lateinit access.
        if (::searchView.isInitialized) {
            searchView.isEnabled = !isLoading
        }
        // The progress view and the list are never visible together.
        contentProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        rvApps.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (adsRemoved) return
        // The adaptive banner size depends on the current screen width, so it is recomputed on
        // every configuration change.
        adSize = adView?.let { AdHelpers.prepareAdView(it, AdSizeType.ADAPTIVE_BANNER) }
        // The ad is reloaded only if the first request has already been made after app
        // initialization.
        if (adRequested) {
            adView?.let { AdHelpers.loadAd(it, "ca-app-pub-0000000000000000/0000000000", adSize) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apps)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Preset cancel result; only returnSelection replaces it.
        setResult(RESULT_CANCELED)

        /* 取得呼び出し元からの情報取得 */
        appType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34 and later use the typed lookup, older versions use a cast; a missing or
            // mistyped extra falls back to AppType.APP.
            intent.getSerializableExtra("app_type", AppType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("app_type") as? AppType
        }) ?: AppType.APP
        isTile = intent.getBooleanExtra("is_tile", false)
        setTitle(appType.titleRes)

        /* 画面端から離れすぎ防止 */
        ViewUtils.applyBottomInset(findViewById(R.id.band_bottom), 16)

        // For premium users the ad view is never looked up, so every later adView?.let does
        // nothing.
        adsRemoved = premiumStore().isPremium()
        if (!adsRemoved) {
            adView = findViewById(R.id.adView)
            adSize = adView?.let { AdHelpers.prepareAdView(it, AdSizeType.ADAPTIVE_BANNER) }
            (application as? MyApplication)?.runWhenInitialized(InitCallback {
                adRequested = true
                adView?.let { AdHelpers.loadAd(it, "ca-app-pub-0000000000000000/0000000000", adSize) }
            })
        }

        contentProgress = findViewById(R.id.content_progress)
        rvApps = findViewById<FastScrollRecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ActivityApps)
            addItemDecoration(AppItemDecoration(this@ActivityApps))
            setHasFixedSize(true)
        }

        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed; the yield
        // calls in queryApps let that cancellation stop a long scan between entries.
        lifecycleScope.launch { loadApps() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_apps, menu)
        searchView = menu.findItem(R.id.M_FILTER).actionView as SearchView
        searchView.queryHint = getString(R.string.filter_list)
        // The listener stores the query even before the adapter exists, so the text is not lost
        // while loading.
        searchView.setOnQueryTextListener(SearchQueryListener {
            filterQuery = it
            // The adapter is created only after loading finishes, hence the guard.
            if (::adapterApps.isInitialized) adapterApps.filter = it
        })
        return true
    }

    override fun onDestroy() {
        // The ad view is released and its reference dropped before the activity itself is
        // destroyed.
        adView?.let { AdHelpers.releaseAdView(it) }
        adView = null
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up button acts like back and leaves with the preset cancel result.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    suspend fun loadApps() {
        // The progress view is shown while querying and hidden in finally, whether the query
        // succeeds, returns an error or throws.
        setLoading(true)
        val result = try {
            withContext(Dispatchers.IO) { queryApps(this@ActivityApps, appType) }
        } catch (e: Exception) {
            // If handleError reports the exception as handled, the method returns here, with
            // finally still hiding the spinner; otherwise result becomes null and the next check
            // returns.
            if (UiUtils.handleError(this@ActivityApps, e)) return
            null
        } finally {
            setLoading(false)
        }
        if (result == null) return
        // queryApps turns its own failures into an error result instead of throwing, so the user
        // sees the described message and the screen closes with the cancel result.
        if (result.error) {
            UiUtils.showMessage(this@ActivityApps, result.message, Toast.LENGTH_SHORT)
            finish()
            return
        }

        // Each tapped entry is passed to an ActionDispatcher built from this activity and 1.
        adapterApps = AppListAdapter(this@ActivityApps) { app ->
            ActionDispatcher(this@ActivityApps, 1).invoke(app)
        }
        val apps = result.apps ?: emptyList()
        // The loaded list goes both into the adapter's items copy and into its differ; the stored
        // filterQuery is then applied before the adapter is attached.
        adapterApps.items = apps.toMutableList()
        adapterApps.differ.submitList(apps)
        adapterApps.filter = filterQuery
        rvApps.adapter = adapterApps
    }

    /**
     * Builds the entry list for the given type. Any exception anywhere yields an error AppsResult
     * with a null list and the described message. yield is called per entry so a cancelled load
     * stops early.
     */
    private suspend fun queryApps(context: Context, type: AppType): AppsResult {
        return try {
            val packageManager = context.packageManager
            val apps = ArrayList<App?>()
            when (type) {
                AppType.ACTIVITY -> {
                    val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // GET_META_DATA is passed through the flags object on API 33 and later,
                        // and as an int before that.
                        packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                    } else {
                        @Suppress("DEPRECATION")
                        packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                    }
                    // Sorting by display label happens before the scan, so the list follows app
                    // label order; activities within one app keep the package's own order.
                    Collections.sort(packages, ApplicationInfo.DisplayNameComparator(packageManager))
                    for (pack in packages) {
                        if (!pack.enabled) continue
                        val packageInfo = CommonUtils.getPackageInfoCompat(packageManager, pack.packageName, PackageManager.GET_ACTIVITIES)
                        // Disabled apps are skipped, and so are packages that report no
                        // activities.
                        val activities = packageInfo.activities ?: continue
                        for (activity in activities) {
                            yield()
                            // Only exported activities are listed, because other apps cannot start
                            // non-exported ones.
                            if (!activity.exported) continue
                            apps.add(App().apply {
                                appType = type
                                appName = activity.loadLabel(packageManager).toString()
                                packageName = activity.packageName
                                activityName = activity.name
                            })
                        }
                    }
                }

                AppType.APP, AppType.STATIC_SHORTCUT, AppType.SHORTCUT -> {
                    val queryIntent: Intent
                    // APP and STATIC_SHORTCUT both start from launcher activities, while SHORTCUT
                    // looks for activities that handle ACTION_CREATE_SHORTCUT.
                    if (type == AppType.APP || type == AppType.STATIC_SHORTCUT) {
                        queryIntent = Intent(Intent.ACTION_MAIN, null)
                        queryIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    } else {
                        queryIntent = Intent(Intent.ACTION_CREATE_SHORTCUT, null)
                        queryIntent.addCategory(Intent.CATEGORY_DEFAULT)
                    }
                    val packages = CommonUtils.queryActivities(packageManager, queryIntent)
                    Collections.sort(packages, ResolveInfo.DisplayNameComparator(packageManager))
                    // APP and SHORTCUT list each resolved activity as it is; STATIC_SHORTCUT
                    // instead parses the shortcuts XML each launcher activity declares.
                    if (type == AppType.APP || type == AppType.SHORTCUT) {
                        for (pack in packages) {
                            yield()
                            apps.add(App().apply {
                                appType = type
                                appName = pack.loadLabel(packageManager).toString()
                                packageName = pack.activityInfo.applicationInfo.packageName
                                activityName = pack.activityInfo.name
                            })
                        }
                    } else {
                        /* スタティックショートカット取得 */
                        for (pack in packages) {
                            yield()
                            val component = ComponentName(pack.activityInfo.applicationInfo.packageName, pack.activityInfo.name)
                            val activityInfo = CommonUtils.getActivityInfoCompat(packageManager, component, PackageManager.GET_META_DATA)
                            // The android.app.shortcuts meta-data holds the resource id of the
                            // shortcuts XML; activities without meta-data or with id 0 are
                            // skipped.
                            val activityMetaData = activityInfo.metaData ?: continue
                            val shortcutRes = activityMetaData.getInt("android.app.shortcuts", 0)
                            if (shortcutRes == 0) continue
                            // The resources come from the declaring package, so ids from its XML,
                            // such as labels, resolve against that package.
                            val resources: Resources = packageManager.getResourcesForActivity(component)
                            val shortcutParser = resources.getXml(shortcutRes)
                            // use closes the parser even if parsing throws.
                            shortcutParser.use {
                                val attrs: AttributeSet = Xml.asAttributeSet(it)
                                // These three collect the current shortcut element's data and are
                                // reset at its end tag.
                                var intent: Intent? = null
                                var icon = 0
                                var shortLabel = 0
                                while (true) {
                                    val eventType = it.next()
                                    val depth = it.depth
                                    val name = it.name
                                    // depth is 1 at the root element, so an end tag at depth 0 or
                                    // below can only come after the root.
                                    if (eventType == XmlPullParser.END_DOCUMENT || (eventType == XmlPullParser.END_TAG && depth <= 0)) {
                                        // ドキュメント終了・組み込みタグ先頭で終了
                                        break
                                    }
                                    // At a closing shortcut tag one App is built if an intent with
                                    // an action was seen. With two intent children, the second
                                    // overwrites the first, so only the last intent is used.
                                    if (eventType == XmlPullParser.END_TAG && depth == 2 && name == "shortcut") {
                                        if (intent != null) {
                                            yield()
                                            val c = intent.component
                                            val app = App()
                                            app.appType = type
                                            // The package comes from the intent's explicit
                                            // package, then its component, then the declaring
                                            // activity; the class comes from the component, else
                                            // the declaring activity.
                                            app.packageName = intent.getPackage() ?: c?.packageName ?: component.packageName
                                            app.activityName = c?.className ?: component.className
                                            // The intent is stored as a URI string with flags 0.
                                            app.shortcutIntent = intent.toUri(0)
                                            app.iconResId = icon
                                            // A failed lookup of the target activity becomes null,
                                            // which drops this shortcut.
                                            val targetActivityInfo = try {
                                                CommonUtils.getActivityInfoCompat(
                                                    packageManager, ComponentName(app.packageName, app.activityName),
                                                    PackageManager.GET_META_DATA
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                null
                                            }
                                            // Only shortcuts whose target activity resolves and is
                                            // exported are kept.
                                            if (targetActivityInfo != null && targetActivityInfo.exported) {
                                                try {
                                                    // The label is the shortcutShortLabel resource from
                                                    // the declaring package; if it is absent or cannot
                                                    // be loaded, the target activity's label is used.
                                                    if (shortLabel > 0) {
                                                        try {
                                                            app.appName = resources.getString(shortLabel)
                                                        } catch (_: Exception) {
                                                            app.appName = targetActivityInfo.loadLabel(packageManager).toString()
                                                        }
                                                    } else {
                                                        app.appName = targetActivityInfo.loadLabel(packageManager).toString()
                                                    }
                                                    apps.add(app)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                        // Reset even when no usable intent was found, so the next
                                        // shortcut does not inherit stale values.
                                        intent = null
                                        icon = 0
                                        shortLabel = 0
                                    } else if (eventType == XmlPullParser.START_TAG && !(depth == 1 && name == "shortcuts")) {
                                        if (depth == 2 && name == "shortcut") {
                                            // Both attributes are read as resource ids in the
                                            // android namespace, giving 0 when absent or not a
                                            // resource reference.
                                            icon = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "icon", 0)
                                            shortLabel = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "shortcutShortLabel", 0)
                                        } else if (depth == 3 && name == "intent") {
                                            // An intent without an action is discarded, which
                                            // makes the enclosing shortcut be skipped.
                                            intent = Intent.parseIntent(resources, it, attrs)
                                            if (intent.action.isNullOrBlank()) intent = null
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            AppsResult(apps, false, "")
        } catch (e: Exception) {
            AppsResult(null, true, UiUtils.describe(e))
        }
    }

    /**
     * Tile mode, a false showDialog, or a banner that is showing or loading all return the
     * selection at once; otherwise a confirmation dialog is shown first.
     */
    fun chooseApp(
        appName: String,
        packageName: String,
        activityName: String,
        shortcutIntent: String,
        shortcutLabel: String,
        icon: ByteArray?,
        appAction: String,
        showDialog: Boolean,
    ) {
        if (!isTile) {
            /* 広告表示中または広告リクエスト中は確認ダイアログを出さない */
            if (!AdHelpers.getInstance().isShowing &&
                !AdHelpers.getInstance().isLoading &&
                showDialog
            ) {
                /* ダイアログ表示 */
                val title = when (appType) {
                    // App and activity picks are titled with the app name, shortcut picks with the
                    // shortcut label.
                    AppType.APP, AppType.ACTIVITY -> appName
                    AppType.STATIC_SHORTCUT, AppType.SHORTCUT -> shortcutLabel
                }
                MaterialAlertDialogBuilder(this@ActivityApps)
                    .setTitle(title)
                    .setMessage(R.string.msg_create_shortcut)
                    .setView(null)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        if (!isTile) {
                            // A SHORTCUT first goes through its app's CREATE_SHORTCUT screen,
                            // and its result arrives via shortcutLauncher. The other
                            // types return the selection directly.
                            when (appType) {
                                AppType.SHORTCUT -> {
                                    // The CREATE_SHORTCUT flow is started and returnSelection is
                                    // skipped; its result arrives through shortcutLauncher.
                                    shortcutLauncher.launch(Shortcut.getShortcutIntent(
                                        appName, shortcutLabel, packageName, activityName, shortcutIntent, icon
                                    ))
                                    return@setPositiveButton
                                }

                                AppType.APP, AppType.ACTIVITY, AppType.STATIC_SHORTCUT -> {}
                            }
                        }
                        returnSelection(appName, packageName, activityName, shortcutIntent, shortcutLabel, icon, appAction)
                    }
                    .show()
                // Here the selection is returned only from the dialog's OK button; dismissing the
                // dialog leaves the screen open.
                return
            }
        }

        // Direct path, used for tile mode, a false showDialog, or while an ad is showing or
        // loading.
        returnSelection(appName, packageName, activityName, shortcutIntent, shortcutLabel, icon, appAction)
    }
}
