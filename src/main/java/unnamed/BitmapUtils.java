/*
 * Encodes a bitmap into an in-memory byte array so an icon can be carried.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Bitmaps as bytes, the form AppSelectResult carries an icon in. */
public final class BitmapUtils {
    private BitmapUtils() {}

    /** The bitmap as PNG bytes. */
    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
