/*
 * Shows a list of items with a check mark on the selected ones. setItemsAndSelection copies both
 * lists and rebinds every row. Each bound row's view carries its item in its tag, so the single
 * shared click listener knows which item was tapped. A tap toggles that item in the selection,
 * reports the selection through onSelectionChanged, and rebinds only that row. Items are matched
 * to the selection by equality.
 */
package timeline.cabinet.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ids.ViewIds
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.toggleItem
import org.koin.core.component.KoinComponent

/**
 * An adapter for zone items
 */
class SelectableItemAdapter : RecyclerView.Adapter<SelectableItemAdapter.ZoneViewHolder>(), KoinComponent {

    /**
     * The list handed to this callback is the adapter's own selection list, which later taps keep
     * changing. The default does nothing.
     */
    var onSelectionChanged : ((List<DisplayableItem>) -> Unit) = {}

    private val clickListener = ItemClickListener()

    private val items = mutableListOf<DisplayableItem>()
    private val selection = mutableListOf<DisplayableItem>()

    override fun onBindViewHolder(holder: ZoneViewHolder, position: Int) {
        val item = items[position]

        // The tag is reset on every bind, so a recycled row view always points at the item it
        // currently displays.
        holder.itemView.tag = item
        holder.titleView.text = item.label

        // contains compares by equals, so a selected copy equal to the item also counts as
        // selected.
        val isSelected = selection.contains(item)
        if (isSelected){
            holder.checkView.visibility = View.VISIBLE
            holder.checkView.alpha = 1f
        }else if (!isSelected) {
            // INVISIBLE, unlike GONE, keeps the check's layout space, so rows keep the same layout
            // whether or not they are checked.
            holder.checkView.visibility = View.INVISIBLE
            holder.checkView.alpha = 0f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ZoneViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.selectableItem, parent, false)).apply {
            itemView.setOnClickListener(clickListener)
        }

    /**
     * Both lists are copied, so later changes to the caller's lists do not affect the adapter.
     */
    fun setItemsAndSelection(items : List<DisplayableItem>, selection : List<DisplayableItem>){
        this.items.clear()
        this.items.addAll(items)

        this.selection.clear()
        this.selection.addAll(selection)

        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    private inner class ItemClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            v.tag?.let {
                // A tag that is missing or not a DisplayableItem makes the tap do nothing.
                val item = it as? DisplayableItem ?:return@let

                selection.toggleItem(item)
                onSelectionChanged(selection)
                // indexOf gives a negative index when the item is no longer listed
                nullIf(items.indexOf(item))
                { it < 0 }?.let {
                    // Only the tapped row is rebound, which updates its check mark.
                    notifyItemChanged(it)
                }
            }
        }
    }

    class ZoneViewHolder(view: View)
		: RecyclerView.ViewHolder(view) {
		/**
		 * Both views are looked up once per holder and reused on every bind.
		 */
		val titleView: TextView = itemView.findViewById(ViewIds.itemTitle)
		val checkView: View = itemView.findViewById(ViewIds.itemCheck)
	}

}
