// Stands in for androidx.core's Drawable.toBitmap (core-ktx, class DrawableKt): the drawable drawn into a bitmap of its intrinsic size (at least one pixel); a BitmapDrawable's own bitmap is returned as it is.
@file:JvmName("DrawableKt")

package androidx.core.graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

@JvmOverloads
fun Drawable.toBitmap(width: Int = maxOf(1, intrinsicWidth), height: Int = maxOf(1, intrinsicHeight), config: Bitmap.Config? = null): Bitmap {
    // Size and config are ignored here; core-ktx scales a BitmapDrawable's bitmap to match them.
    if (this is BitmapDrawable && bitmap != null) {
        return bitmap
    }
    val old = Rect(bounds)
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(old)
    return bitmap
}
