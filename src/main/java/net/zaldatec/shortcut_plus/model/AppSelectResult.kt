/*
 * Carries the picker's choice from one activity to another as a Parcelable, written field by field
 * and rebuilt by CREATOR in the same order. getAppIcon prefers the embedded PNG bytes and
 * otherwise asks CommonUtils for the activity's icon.
 */
package net.zaldatec.shortcut_plus.model

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import unnamed.AppType
import unnamed.CommonUtils

/** What ActivityApps hands back under the extra "app_select_result". */
class AppSelectResult(
    val appType: AppType,
    val appName: String,
    val packageName: String,
    val activityName: String,
    /** The shortcut's intent as `toUri(0)` (SHORTCUT and STATIC_SHORTCUT). */
    val shortcutIntent: String,
    val shortcutName: String,
    /** PNG bytes of the shortcut's own icon, or null. */
    val icon: ByteArray?,
    /** The intent action chosen in ActivityChoice (ACTIVITY). */
    val appAction: String,
) : Parcelable {

    /** The picked icon, else the activity's icon. */
    fun getAppIcon(context: Context): Drawable {
        // decodeByteArray returns null for bytes it cannot decode, so a broken icon falls back
        // exactly like a missing one.
        icon?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { return BitmapDrawable(context.resources, it) }
        return CommonUtils.getActivityIcon(context.packageManager, context, packageName, activityName)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The AppType is written by its enum name and read back with valueOf, and the order of the
        // writes here must match the reads in createFromParcel.
        dest.writeString(appType.name)
        dest.writeString(appName)
        dest.writeString(packageName)
        dest.writeString(activityName)
        dest.writeString(shortcutIntent)
        dest.writeString(shortcutName)
        // writeByteArray accepts null, and createByteArray reads it back as null, so an absent
        // icon stays absent.
        dest.writeByteArray(icon)
        dest.writeString(appAction)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppSelectResult> {
            // Every string is read with !!, so a parcel that writeToParcel did not write throws
            // instead of producing nulls.
            override fun createFromParcel(p: Parcel) = AppSelectResult(
                AppType.valueOf(p.readString()!!), p.readString()!!, p.readString()!!, p.readString()!!,
                p.readString()!!, p.readString()!!, p.createByteArray(), p.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<AppSelectResult>(size)
        }
    }
}
