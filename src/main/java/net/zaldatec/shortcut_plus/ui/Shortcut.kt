/*
 * Connects another app's CREATE_SHORTCUT activity to ActivityApps. getShortcutIntent builds the
 * launch intent, and ResultContract starts it unchanged and, on RESULT_OK, passes the answer
 * through toResult. toResult reads the legacy EXTRA_SHORTCUT_* extras, resolves an icon bitmap
 * when it can, and rewrites everything under the Extras keys with a RESULT_* code, so callers
 * handle only one format. parseResult reads pendingPackage and pendingActivity from ActivityApps
 * at the moment the result arrives, so those fields must name the launched activity by then.
 */
package net.zaldatec.shortcut_plus.ui

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.graphics.drawable.toBitmap
import java.io.ByteArrayOutputStream

/** Runs another app's CREATE_SHORTCUT activity and reads its answer. */
object Shortcut {
    const val RESULT_SUCCESS = 0
    const val RESULT_FAILURE = 1
    const val RESULT_FAILURE_ICON = 2

    /** The CREATE_SHORTCUT activity of the picked entry. */
    @Suppress("UNUSED_PARAMETER")
    fun getShortcutIntent(appName: String, shortcutLabel: String, packageName: String, activityName: String, shortcut: String, icon: ByteArray?): Intent =
        Intent(Intent.ACTION_CREATE_SHORTCUT).setClassName(packageName, activityName)

    /**
     * Turns the answer of the CREATE_SHORTCUT activity [packageName]/[activityName] (the legacy
     * EXTRA_SHORTCUT_* extras) into the [Extras] form: RESULT_FAILURE without a shortcut intent,
     * RESULT_FAILURE_ICON when its icon resource cannot be loaded.
     */
    @Suppress("DEPRECATION")
    fun toResult(context: Context, data: Intent?, packageName: String, activityName: String): Intent {
        val result = Intent()
        // With no shortcut intent, including when data is null, the result holds only
        // RESULT_FAILURE and no other extras.
        val target = data?.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)
            ?: return result.putExtra(Extras.EXTRA_RESULT, RESULT_FAILURE)
        val pm = context.packageManager
        // A bitmap extra wins, and the icon resource is consulted only when there is none.
        var icon: Bitmap? = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON)
        if (icon == null) {
            val res = data.getParcelableExtra<Intent.ShortcutIconResource>(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)
            if (res != null) {
                try {
                    val resources = pm.getResourcesForApplication(res.packageName)
                    // With null type and package, getIdentifier needs resourceName in the full
                    // package:type/name form. An unknown name gives 0, getDrawable then throws,
                    // and the result is RESULT_FAILURE_ICON.
                    icon = resources.getDrawable(resources.getIdentifier(res.resourceName, null, null), null).toBitmap()
                } catch (_: Exception) {
                    return result.putExtra(Extras.EXTRA_RESULT, RESULT_FAILURE_ICON)
                }
            }
        }
        // If the package or its label cannot be loaded, the package name itself becomes the app
        // name, so the result never fails here.
        val appName = try {
            pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString()
        } catch (_: Exception) {
            packageName
        }
        result.putExtra(Extras.EXTRA_RESULT, RESULT_SUCCESS)
            .putExtra(Extras.EXTRA_NAME_APP, appName)
            .putExtra(Extras.EXTRA_NAME_PACKAGE, packageName)
            .putExtra(Extras.EXTRA_NAME_CLASS, activityName)
            .putExtra(Extras.EXTRA_SHORTCUT_URI, target.toUri(0))
            .putExtra(Extras.EXTRA_SHORTCUT_LABEL, data.getCharSequenceExtra(Intent.EXTRA_SHORTCUT_NAME)?.toString() ?: "")
        // An answer with neither a bitmap nor a resource still succeeds, only without the icon
        // extra. PNG is lossless, so the quality of 100 is ignored.
        if (icon != null) {
            val bytes = ByteArrayOutputStream()
            icon.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            result.putExtra(Extras.EXTRA_ICON, bytes.toByteArray())
        }
        return result
    }

    /** Starts a CREATE_SHORTCUT activity for [activity] and hands back its answer in the [Extras] form. */
    class ResultContract(private val activity: ActivityApps) : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent) = input

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(
            resultCode,
            if (resultCode == Activity.RESULT_OK) toResult(activity, intent, activity.pendingPackage, activity.pendingActivity) else intent,
        )
    }
}
