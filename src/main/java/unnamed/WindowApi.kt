package unnamed

import android.graphics.Insets
import android.graphics.Rect
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics

/** The API 30 window calls AdHelpers sizes its banner with. */
object WindowApi {
    fun currentMetrics(wm: WindowManager?): WindowMetrics = wm!!.currentWindowMetrics
    fun insetsOf(metrics: WindowMetrics): WindowInsets = metrics.windowInsets
    fun navigationBars(): Int = WindowInsets.Type.navigationBars()
}

object InsetsApi {
    fun displayCutout(): Int = WindowInsets.Type.displayCutout()
    fun ignoringVisibility(insets: WindowInsets, types: Int): Insets = insets.getInsetsIgnoringVisibility(types)
}

object MetricsApi {
    fun bounds(metrics: WindowMetrics): Rect = metrics.bounds
}

object InsetsSides {
    fun left(insets: Insets): Int = insets.left
    fun right(insets: Insets): Int = insets.right
    fun top(insets: Insets): Int = insets.top
    fun bottom(insets: Insets): Int = insets.bottom
}
