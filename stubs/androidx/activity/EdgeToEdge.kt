// Stands in for androidx.activity's enableEdgeToEdge() / EdgeToEdge.enable(ComponentActivity).
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.content.res.Configuration
import android.graphics.Color
import android.view.WindowInsetsController
import android.view.WindowManager

/**
 * Lays the window out behind the status and navigation bars: transparent bars, content not fitted
 * to them, dark bar icons on a light (day) configuration, and a scrim kept only on the navigation bar.
 */
@JvmName("enable")
fun ComponentActivity.enableEdgeToEdge() {
    // Unlike androidx, this takes no bar styles and has no fallback before API 30, whose window
    // calls it uses directly.
    val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    window.setDecorFitsSystemWindows(false)
    @Suppress("DEPRECATION")
    window.statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    window.navigationBarColor = Color.TRANSPARENT
    window.isStatusBarContrastEnforced = false
    window.isNavigationBarContrastEnforced = true
    window.attributes = window.attributes.apply {
        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
    window.decorView // installs the decor, which owns the insets controller
    val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    window.insetsController?.setSystemBarsAppearance(if (night) 0 else light, light)
}
