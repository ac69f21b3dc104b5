/*
 * Returns the icon unchanged when it is already square at android.R.dimen.app_icon_size; otherwise
 * renders it to a bitmap at its intrinsic size and scales that, with filtering, to a size-by-size
 * BitmapDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/** Brings an app or activity icon to the launcher icon size, so widgets and lists show them alike. */
public final class IconScaler {
    private IconScaler() {}

    public static Drawable toLauncherSize(Context context, Drawable icon) {
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        if (icon.getIntrinsicWidth() == size && icon.getIntrinsicHeight() == size) return icon;
        // Example: size 144 and a 192×100 icon give a 144×144 bitmap, so non-square icons are
        // stretched.
        Bitmap bitmap = Bitmap.createScaledBitmap(DrawableKt.toBitmap(icon), size, size, true);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
