/*
 * Displays a constant's history as a RecyclerView list that mixes section header rows and item
 * rows, and passes taps on item rows to a replaceable handler. submitRows replaces the whole list
 * and redraws it. getItemViewType maps each row to a view type, onCreateViewHolder uses that type
 * to inflate a header or item holder, and onBindViewHolder fills the holder. Each item view keeps
 * its bound row in its tag, and the shared click listener reads it back, so a recycled view
 * reports the row it currently shows.
 */
package app.timeline.constanthistory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import constant.history.ConstantHistoryRow
import com.dornebex.albusair.utils.setTextAndHide
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent

internal class ConstantHistoryAdapter() :
    RecyclerView.Adapter<ConstantHistoryAdapter.ConstantHistoryViewHolder>(),
    KoinComponent {

    private val rows = mutableListOf<ConstantHistoryRow>()

    /**
     * Starts as a no-op, so taps made before setOnRowClickListener is called are ignored.
     */
    private var clickHandler: (ConstantHistoryRow.ConstantHistoryItemRow) -> Unit = { }
    /**
     * One listener is shared by every item view. It calls the handler only when the tag holds an
     * item row, so header views and untagged views do nothing.
     */
    private val rowClickListener = View.OnClickListener { view ->
        (view.tag as? ConstantHistoryRow.ConstantHistoryItemRow)?.let(clickHandler)
    }
    /**
     * Returns null instead of throwing for an out-of-range index, so the item decorations can ask
     * about any adapter position without a bounds check.
     */
    fun getRow(index: Int) = rows.getOrNull(index)

    override fun onBindViewHolder(holder: ConstantHistoryViewHolder, position: Int) {
        when (val row = rows[position]) {
            is ConstantHistoryRow.SectionRow -> (holder as? HeaderViewHolder)?.run {
                titleView.text = row.label
            }
            is ConstantHistoryRow.ConstantHistoryItemRow -> (holder as? ItemViewHolder)?.run {
                // Stores the current row so rowClickListener can recover it on tap.
                itemView.tag = row
                titleView.text = row.date
                subtitleView.text = row.value
                valueView.setTextAndHide(row.observation)
                iconView.setVisible(row.isImportant)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstantHistoryViewHolder {
        // Any view type other than 0 produces an item holder; getItemViewType returns 0 only for
        // section rows.
        return if (viewType == 0) {
            HeaderViewHolder(parent)
        } else {
            // The listener is attached once, when the holder is created, rather than on every
            // bind.
            ItemViewHolder(parent).also { it.itemView.setOnClickListener(rowClickListener) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitRows(items: List<ConstantHistoryRow>) {
        this.rows.clear()
        this.rows += items
        notifyDataSetChanged()
    }

    fun setOnRowClickListener(handler: (ConstantHistoryRow.ConstantHistoryItemRow) -> Unit) = apply {
        clickHandler = handler
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int): Int {
        return when (val row = rows[position]) {
            is ConstantHistoryRow.SectionRow -> 0
            is ConstantHistoryRow.ConstantHistoryItemRow -> 1
        }
    }

    abstract class ConstantHistoryViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    internal class HeaderViewHolder(parent: ViewGroup) :
        ConstantHistoryViewHolder(parent, IdResources.constantHistoryHeader) {
        val titleView: TextView = itemView.findViewById(ViewIds.headerTitle)
    }

    internal class ItemViewHolder(parent: ViewGroup) :
        ConstantHistoryViewHolder(parent, IdResources.constantHistoryItem) {
        val titleView: TextView = itemView.findViewById(ViewIds.itemTitle)
        val subtitleView: TextView = itemView.findViewById(ViewIds.itemSubtitle)
        val valueView: TextView = itemView.findViewById(ViewIds.itemValue)
        val iconView: View = itemView.findViewById(ViewIds.itemIcon)
    }

    companion object
}
