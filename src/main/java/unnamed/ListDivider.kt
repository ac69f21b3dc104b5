/*
 * A RecyclerView decoration that reserves space under each row except the last and paints divider
 * into that space across the padded width.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws [divider] below every row but the last; the default is the theme's list divider. */
open class ListDivider(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The TypedArray is recycled in finally, so it is released even if reading the drawable
     * throws; a theme without listDivider leaves divider null.
     */
    var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        try { getDrawable(0) } finally { recycle() }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, or any view when there is no adapter (count 0 gives a
        // limit of -1), counts as last and gets no divider.
        return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        // intrinsicHeight is -1 for drawables without one, such as a plain color, so maxOf keeps
        // the divider at least 1 pixel tall.
        outRect.set(0, 0, 0, if (drawable == null || isLast(view, parent)) 0 else maxOf(drawable.intrinsicHeight, 1))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + maxOf(drawable.intrinsicHeight, 1))
            drawable.draw(c)
        }
    }
}

/** The app list's row divider. */
class AppItemDecoration(context: Context) : ListDivider(context)
