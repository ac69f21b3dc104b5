/*
 * Backs ActivityApps' list. items holds every entry, and setting filter submits a filtered copy to
 * an AsyncListDiffer. Binding, counting and the fast scroller's section letters all read the
 * differ's current list. Changing items alone does not change the rows; filter has to be set
 * again.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.l4digital.fastscroll.FastScroller
import net.zaldatec.shortcut_plus.R
import net.zaldatec.shortcut_plus.model.App

/** The rows of ActivityApps: icon, name and package or class; a tap hands the row's App to [onClick]. */
class AppListAdapter(private val context: Context, private val onClick: (App) -> Unit) :
    RecyclerView.Adapter<AppListAdapter.Holder>(), FastScroller.SectionIndexer {

    /** Every entry found; [filter] chooses the shown ones from it. */
    var items: MutableList<App?> = ArrayList()

    /** Holds the shown rows. */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<App?>() {
        // Two rows are the same entry when package, activity and shortcut intent all match; two
        // null rows also count as the same.
        override fun areItemsTheSame(oldItem: App?, newItem: App?) = oldItem?.packageName == newItem?.packageName &&
            oldItem?.activityName == newItem?.activityName && oldItem?.shortcutIntent == newItem?.shortcutIntent

        // Relies on App's equals to decide whether a kept row must be rebound.
        override fun areContentsTheSame(oldItem: App?, newItem: App?) = oldItem == newItem
    })

    /** Shows the entries whose name, package or class contains the text (ignoring case); blank shows all. */
    var filter: String = ""
        set(value) {
            field = value
            // Example: " cam " becomes "cam" and keeps an entry named "Camera"; text of only
            // spaces shows everything.
            val query = value.trim()
            // toList copies items, so later edits of items do not touch the submitted list. A
            // blank query keeps null entries, while a search drops them.
            differ.submitList(if (query.isEmpty()) items.toList() else items.filter {
                it != null && (it.appName.contains(query, true) || it.packageName.contains(query, true) || it.activityName.contains(query, true))
            })
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.row_icon)
        val name: TextView = view.findViewById(R.id.row_label)
        val detail: TextView = view.findViewById(R.id.row_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null entry gets nothing bound and no click listener.
        val app = differ.currentList[position] ?: return
        holder.name.text = app.appName
        // Activities are told apart by their class, the other types by their package.
        holder.detail.text = if (app.appType == AppType.ACTIVITY) app.activityName else app.packageName
        // The model is the App itself, so the icon is loaded through AppIconLoaderFactory.
        Glide.with(context).load(app).into(holder.icon)
        holder.itemView.setOnClickListener { onClick(app) }
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * The letter for the fast scroller's bubble: "maps" gives "M"; an empty name or a position
     * past the end gives "".
     */
    override fun getSectionText(position: Int): CharSequence =
        differ.currentList.getOrNull(position)?.appName?.take(1)?.uppercase() ?: ""
}
