package net.zaldatec.shortcut_plus.model

import android.graphics.drawable.Drawable

/** One recently used app shown by ActivityRecents. */
class DataRecents(
    var packageName: String = "",
    var appName: String = "",
    var icon: Drawable? = null,
)
