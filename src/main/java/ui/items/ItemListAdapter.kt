/*
 * Shows StickyMessageRow items in a RecyclerView, with each row displaying its item's text.
 * Binding stores the item in the row's view tags. One shared click listener reads the tag back,
 * calls the item's preferenceSetter with true, and then calls the callback set through
 * setOnItemClick. setItems replaces the whole list and redraws every row.
 */
package ui.items

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ViewIds
import app.messages2.StickyMessageRow
import com.dornebex.albusair.utils.setVisibleChained
import org.koin.core.component.KoinComponent

class ItemListAdapter : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>(), KoinComponent {
    private val items = mutableListOf<StickyMessageRow>()
    private val clickListener = ItemClickListener()
    /**
     * Defaults to a no-op, so a click before setOnItemClick still runs preferenceSetter.
     */
    private var onItemClick: (StickyMessageRow) -> Unit = {}

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        items[position].also {
            holder.itemView.tag = it
            // The click listener reads this tag, because only the container has the listener
            // attached.
            holder.containerView.tag = it
            holder.titleView.setText(it.text)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IdResources.item_list_row, parent, false)
        ).apply {
            containerView.setOnClickListener(clickListener)
        }
    }

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call.
     */
    fun setItems(items: List<StickyMessageRow>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent {
        val titleView = itemView.findViewById<TextView>(ViewIds.item_title)
        val containerView = itemView.findViewById<View>(ViewIds.item_container)
            .setVisibleChained(true)

        init {
            // Every holder hides the extra view and tints the icon white, using a Context obtained
            // from Koin.
            itemView.findViewById<View>(ViewIds.item_extra).setVisibleChained(false)
            itemView.findViewById<ImageView>(ViewIds.item_icon).apply {
                setImageDrawable(AppCompatResources.getDrawable(getKoin().get<Context>(), DrawableRes.item_icon_drawable))
                setColorFilter(
                    getKoin().get<Context>().let {
                        ContextCompat.getColor(it, android.R.color.white)
                    },
                    android.graphics.PorterDuff.Mode.SRC_IN
                )

            }

        }

    }

    /**
     * Returns the adapter itself so the call can be chained.
     */
    fun setOnItemClick(callback: (StickyMessageRow) -> Unit) = this.apply {
        onItemClick = callback
    }

    private inner class ItemClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            (v.tag as? StickyMessageRow)?.also {
                it.preferenceSetter(true)
                onItemClick(it)
            }
        }

    }


}
