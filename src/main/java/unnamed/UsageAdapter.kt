/*
 * Binds a list of DataRecents to item_recents rows in a RecyclerView, reading the icon and name
 * straight from each item. Taps go to whatever listener is set at the moment of the tap.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.zaldatec.shortcut_plus.R
import net.zaldatec.shortcut_plus.model.DataRecents

/** The rows of ActivityRecents (icon and name of each DataRecents); a tap goes to [listener]. */
class UsageAdapter(private val context: Context, private val items: List<*>) : RecyclerView.Adapter<UsageAdapter.Holder>() {
    /**
     * While this is null, taps do nothing; it may be set after the adapter is attached.
     */
    var listener: UsageItemListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.row_icon)
        val name: TextView = view.findViewById(R.id.row_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_recents, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Items are cast at bind time, so an element of another type throws here.
        val item = items[position] as DataRecents
        holder.icon.setImageDrawable(item.icon)
        holder.name.text = item.appName
        // The listener is set on every bind, so a recycled row always reports the item it now
        // shows.
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
    }

    override fun getItemCount() = items.size
}
