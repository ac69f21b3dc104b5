/*
 * Shows a short-lived list of app usage stats that closes as soon as it leaves the foreground.
 * onCreate reads the premium state once and launches loadUsageStats on lifecycleScope.
 * loadUsageStats loads a UsageStatsResult on the IO dispatcher and then takes one of three paths:
 * it sends the user to usage-access settings when the list is empty and access is not allowed, it
 * builds the list, or it shows the error and finishes. ActivityTracker marks the activity active
 * in onResume and inactive in finish. Non-premium users also get a banner, whose AdView is
 * released in onDestroy.
 */
package net.zaldatec.shortcut_plus.ui

import android.app.AppOpsManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.zaldatec.shortcut_plus.MyApplication
import net.zaldatec.shortcut_plus.R
import np.NPFog
import unnamed.OnClickWrapper
import unnamed.ActionDispatcher
import unnamed.ActivityTracker
import unnamed.AdHelpers
import unnamed.AdType
import unnamed.BaseActivity
import unnamed.InitCallback
import unnamed.ListDivider
import unnamed.SuspendTask
import unnamed.SystemBarsHelper
import unnamed.UiHelper
import unnamed.UsageAdapter
import unnamed.UsageItemListener
import unnamed.UsageStatsResult

class ActivityRecents : BaseActivity() {
    companion object {
        /** The flags SuspendCallTask's recents block reads: none. */
        const val NO_FLAGS = 0
    }

    /**
     * Read once in onCreate, so a later change to the premium state does not affect this instance.
     */
    var isPremium = false
    /**
     * Set only on the non-premium success path; released and cleared in onDestroy.
     */
    var adView: AdView? = null
    var bannerAdResult: AdSize? = null

    override fun finish() {
        super.finish()

        // Placed in finish so that every way of closing, including onPause and the paths in
        // loadUsageStats, clears the active mark.
        ActivityTracker.setActive(this@ActivityRecents, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false)

        isPremium = premiumStore().isPremium()

        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch {
            loadUsageStats()
        }
    }

    override fun onDestroy() {
        adView?.let {
            AdHelpers.releaseAdView(it)
        }
        adView = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Leaving the foreground always closes the activity, so it never stays in the background.
        finish()
    }

    override fun onResume() {
        super.onResume()

        ActivityTracker.setActive(this@ActivityRecents, true)
    }

    suspend fun loadUsageStats() {
        // Any failure ends the method without building the UI: a true result from handleException
        // returns at once, and otherwise the catch yields null and the elvis returns.
        val result: UsageStatsResult = try {
            withContext(Dispatchers.IO) { SuspendTask(this@ActivityRecents, null, 0).invokeSuspend(Unit) as UsageStatsResult }
        } catch (e: Exception) {
            if (UiHelper.handleException(this@ActivityRecents, e)) return
            null
        } ?: return
        result.run {
            if (!isError) {
                // On success, data must be non-null and a List, or this line throws.
                val stats = data!! as List<*>
                // An empty list alone is not enough to redirect: with usage access at
                // MODE_ALLOWED, an empty list is still shown.
                if (stats.isEmpty() && getSystemService(AppOpsManager::class.java)
                        .checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, packageName) != AppOpsManager.MODE_ALLOWED) {
                    UiHelper.showToast(this@ActivityRecents, R.string.msg_allow, Toast.LENGTH_LONG)
                    try {
                        // After the settings launch, whether it succeeds or fails, this activity
                        // finishes.
                        val i = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this@ActivityRecents.startActivity(i)
                    } catch (e: Exception) {
                        UiHelper.handleException(this@ActivityRecents, e)
                    }
                    this@ActivityRecents.finish()
                } else {
                    // The layout is set only on the success path, so every view lookup below
                    // depends on it.
                    setContentView(NPFog.d(2127525633))
                    SystemBarsHelper.apply(this@ActivityRecents.window, this@ActivityRecents.resources.displayMetrics, this@ActivityRecents.resources.configuration, true)

                    if (!isPremium) {
                        adView = findViewById(NPFog.d(2127198023))
                        bannerAdResult = adView?.let {
                            AdHelpers.prepareAdView(it, AdType.BANNER)
                        }
                        (application as? MyApplication)?.run {
                            // Skipped if the application is not a MyApplication.
                            runWhenInitialized(InitCallback(this@ActivityRecents, 1))
                        }
                    }

                    findViewById<View>(NPFog.d(2127197704)).setOnClickListener(OnClickWrapper(ActionDispatcher(this@ActivityRecents, 3)))

                    // The adapter receives the same stats list that was checked above.
                    val adapter = UsageAdapter(this@ActivityRecents, stats).apply {
                        listener = UsageItemListener(this@ActivityRecents)
                    }
                    findViewById<RecyclerView>(NPFog.d(2127197895)).apply {
                        setHasFixedSize(false)
                        layoutManager = LinearLayoutManager(this@ActivityRecents)
                        addItemDecoration(
                            ListDivider(this@ActivityRecents).apply {
                                getDrawable(NPFog.d(2127263302))?.let {
                                    divider = it
                                }
                            })
                        this.adapter = adapter
                    }
                }
            } else {
                // A blank error message finishes silently, without a toast.
                if (!message.isBlank()) UiHelper.showToast(this@ActivityRecents, message, Toast.LENGTH_LONG)
                finish()
            }
        }
    }
}
