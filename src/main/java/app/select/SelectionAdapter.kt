/*
 * Lists Evmevan items in a RecyclerView, optionally preceded by a "none" row, and shows a badge on
 * the row whose objectId equals selectedId. Each bound row stores its item's CabinetObjIdentifier
 * in the view tag. One shared click listener reads that tag, updates selectedId and passes the
 * identifier to onSelected, or null for the placeholder row. Replacing the items or changing
 * selectedId rebinds every row.
 */
package app.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.drawable.ColorStripeDrawable
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.LayoutRes
import app.ids.StringRes
import app.ids.ViewIds
import app.evmevan.Evmevan
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SelectionAdapter : RecyclerView.Adapter<SelectionAdapter.ItemViewHolder>() {
    private val items = ArrayList<Evmevan>()
    private val clickListener = ItemClickListener()

    /**
     * Holds only the objectId part of the selected identifier; null means the placeholder row is
     * selected.
     */
    private var selectedIdField: String? = null
    var selectedId: String?
        get() = selectedIdField
        set(value) {
            selectedIdField = value
            // Rebinds all rows so the badge moves to the newly selected row.
            notifyDataSetChanged()
        }

    /**
     * Defaults to a no-op so clicks before a listener is assigned only update selectedId.
     */
    var onSelected: (CabinetObjIdentifier?) -> Unit = NoOpCallback

    /**
     * Adds one extra row at position 0 and shifts every item down by one.
     */
    var showPlaceholder = true

    /**
     * Read when a holder is created, to choose its badge style, and on bind, where it stops badge
     * visibility from being updated.
     */
    var readOnly = false

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter.
     */
    fun setItems(items: List<Evmevan>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Row 0 is the "no selection" entry while the placeholder is shown
        if (showPlaceholder && position == 0) {
            holder.itemView.tag = null
            holder.icon.setImageDrawable(null)
            holder.title.setText(StringRes.rt)
            holder.subtitle.text = null

            if (!readOnly)
                holder.badge.visibility =
                    if (selectedId == null) View.VISIBLE else View.GONE
        } else {
            // With the placeholder shown, position 3 maps to items[2]; without it, position 3 maps
            // to items[3].
            val index = if (showPlaceholder) position - 1 else position
            val item = items[index]
            // The click listener reads this tag to learn which item was tapped.
            holder.itemView.tag = item.id
            holder.icon.setImageDrawable(ColorStripeDrawable(item.colors))
            holder.title.setText(item.initials)
            holder.subtitle.setText(item.name)

            // When readOnly, the badge keeps the visibility the holder set when it was created.
            if (!readOnly)
                holder.badge.visibility =
                    if (selectedId == item.id.objectId) View.VISIBLE else View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutRes.L6, parent, false)
        // A single listener instance serves every row, so it relies on the tag rather than the
        // position.
        view.setOnClickListener(clickListener)
        return ItemViewHolder(view, readOnly)
    }

    override fun getItemCount(): Int {
        val count = items.size
        // For example, 4 items with the placeholder give 5 rows.
        return if (showPlaceholder) count + 1 else count
    }

    /**
     * asTunnel receives the adapter's readOnly value at creation and picks the badge drawable and
     * tint.
     */
    class ItemViewHolder(view: View, asTunnel: Boolean) :
        RecyclerView.ViewHolder(view), KoinComponent {

        val icon: ImageView = view.findViewById(ViewIds.Eu)
        val title: TextView = view.findViewById(ViewIds.Fu)
        val subtitle: TextView = view.findViewById(ViewIds.Gu)
        val badge: ImageView = view.findViewById(ViewIds.Hu)

        init {
            // Read-only holders show the badge from the start, since bind never changes its
            // visibility in that mode.
            if (asTunnel) {
                badge.visibility = View.VISIBLE
                val checkDrawable =
                    ContextCompat.getDrawable(get(), DrawableRes.s0)
                checkDrawable?.setTint(ContextCompat.getColor(get(), ColorRes.q))
                badge.setImageDrawable(checkDrawable)
            } else {
                val checkDrawable =
                    ContextCompat.getDrawable(get(), DrawableRes.p0)
                checkDrawable?.setTint(ContextCompat.getColor(get(), ColorRes.t))
                badge.setImageDrawable(checkDrawable)
            }

        }
    }

    private object NoOpCallback : (CabinetObjIdentifier?) -> Unit {
        override fun invoke(identifier: CabinetObjIdentifier?) {
        }
    }

    private inner class ItemClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The placeholder row has a null tag, so clicking it clears selectedId and reports
            // null.
            val objectId = v?.tag as? CabinetObjIdentifier
            selectedId = objectId?.objectId
            onSelected.invoke(objectId)
        }
    }
}
