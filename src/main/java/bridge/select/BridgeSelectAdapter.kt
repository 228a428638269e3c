/*
 * Shows a RecyclerView list with two fixed rows before the data items. Position 0 uses the
 * back-labelled footer layout, and position 1 uses the header layout, whose text follows the
 * isFromAdri flag. Data rows start at position 2, and each one expands its item's info entries
 * into label/value rows. Clicks on data rows pass through one shared listener to the handler from
 * setOnItemClickHandler. The position-0 row calls the handler from setOnHeaderClickHandler.
 */
package bridge.select

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.R
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSelectAtInfoData
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.updateValue

class BridgeSelectAdapter : RecyclerView.Adapter<BridgeSelectAdapter.BaseViewHolder>() {

    /**
     * Picks the header text at position 1; it changes only through toggleAdriOn and toggleAdriOff,
     * which then redraw that row.
     */
    private var isFromAdri: Boolean = false

    private val items = mutableListOf<BridgeSelectAtInfoData.Item>()
    /**
     * One listener serves every data row, and it works only because onBindViewHolder stores the
     * bound item in the row's tag.
     */
    private val clickListener = ItemClickListener()

    private var onItemClick: (BridgeSelectAtInfoData.Item) -> Unit = {}
    private var onHeaderClick: () -> Unit = {}

    private inner class ItemClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // A view with no item tag is ignored, so the cast never fails.
            val item = v.tag as? BridgeSelectAtInfoData.Item ?: return
            onItemClick(item)
        }
    }

    companion object

    fun toggleAdriOn() {
        updateValue(::isFromAdri, true) { notifyItemChanged(1) }
    }

    fun toggleAdriOff() {
        updateValue(::isFromAdri, false) { notifyItemChanged(1) }
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not shown until setItems runs again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<BridgeSelectAtInfoData.Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnHeaderClickHandler(handler: () -> Unit) {
        onHeaderClick = handler
    }

    fun setOnItemClickHandler(handler: (BridgeSelectAtInfoData.Item) -> Unit) {
        onItemClick = handler
    }

    override fun getItemCount(): Int {
        // With an empty list the two fixed rows still show, so the count is never below 2.
        return items.size + 2 // footer and header
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.bridge_select_footer, parent, false)
            // The current onHeaderClick is passed when the row is created, so the handler must be
            // set before the list builds this row, because later calls do not reach rows that
            // already exist.
            FooterViewHolder(view.setClickAction(onHeaderClick))
        } else if (viewType == 1) { // header
            val view = LayoutInflater.from(parent.context).inflate(R.layout.bridge_select_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.bridge_select_item, parent, false)
            view.setOnClickListener(clickListener)
            ItemViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0 // footer
            1 -> 1 // header
            else -> 2 // item
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val resId = if (isFromAdri) R.string.a3_prescription_select_patient_card_reader
            else R.string.a3_prescription_select_patient_qr_code
            holder.textView.setText(resId)
        } else if (holder is ItemViewHolder) {
            // Offsets past the two fixed rows: position 2 binds items[0] and position 5 binds
            // items[3], while a position past the end binds nothing.
            val item = items.getOrNull(position - 2) ?: return
            holder.itemView.tag = item
            holder.titleView.setText(item.title)
            // Holders are recycled, so rows from the previous item are removed first; otherwise
            // rows would pile up across binds.
            holder.container.removeAllViews()

            // one label/value row per info entry
            val rows = item.uiInfos.map {
                LabelValueRow.create(it.safeTitle(), it.content, labelAndValueSeparator = " : ")
            }
            val rowViews = rows.map { row ->
                val rowView = LayoutInflater.from(holder.container.context)
                    .inflate(R.layout.bridge_select_item_row, holder.container, false)
                rowView.findViewById<TextView>(R.id.row_text).text = row.build()
                rowView
            }

            rowViews.forEach { holder.container.addView(it) }
        }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // ----------------------------------------------------------------------------
    // region footer
    // ----------------------------------------------------------------------------

    class FooterViewHolder(view: View) : BaseViewHolder(view) {
        init {
            view.findViewById<TextView>(R.id.footer_title).setText(R.string.a3_label_back)
        }
    }

    // ----------------------------------------------------------------------------
    // region header
    // ----------------------------------------------------------------------------

    class HeaderViewHolder(view: View) : BaseViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.header_title)
    }

    // ----------------------------------------------------------------------------
    // region ViewHolder
    // ----------------------------------------------------------------------------

    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.item_title)
        val container: ViewGroup = view.findViewById(R.id.item_rows)
    }

}
