/*
 * Shows a list of selectable items that a text query can narrow, and marks the current selection
 * as a chip. When the adapter is erasable and the initial selection matches a row, position 0
 * becomes a header with that row's label and a clear icon, and every later position is shifted by
 * one into filteredRows. Clicks on rows and on the header icon both go through onClick, which
 * updates selection, redraws the list and reports the item, or null, to the row callback.
 */
package com.dornebex.albusair.scenes.common.select.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.normalizeForSearch
import com.dornebex.albusair.utils.setChipSelected
import org.koin.core.component.KoinComponent
import text.format.HtmlTextFormatter

class SelectItemAdapter(
    private val rows: List<SelectItemActivity.Item<*>>,
    private var selection: Any?,
    private val isErasable: Boolean = false,
    private var onRowSelectedCallback: (row: SelectItemActivity.Item<*>?) -> Unit = { _ -> },
    private var onSearchAppliedCallback: (isEmpty: Boolean) -> Unit = { _ -> },
) : RecyclerView.Adapter<ItemViewHolder>(), View.OnClickListener, KoinComponent {
    // Working copy that applyFilter clears and refills from rows; rows itself is never changed
    // here.
    private val filteredRows = rows.toMutableList()

    // Computed once from the initial selection, so the header keeps this label and stays present
    // even after later clicks change selection.
    private val selectedLabel = rows.find { selection == it.identifier }?.formatLabel()

    private fun SelectItemActivity.Item<*>.formatLabel(): CharSequence =
        with(HtmlTextFormatter) { label.toString().formatHtml() }

    // Position 0 shows the current selection with a clear button when the selection can be erased.
    private fun hasHeaderRow() = isErasable && selectedLabel != null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The header is filled in onCreateViewHolder, so only plain rows are bound here.
        if (getItemViewType(position) != 1 || holder !is TextViewHolder) return
        // With a header, position 3 maps to filteredRows[2]; without one, to filteredRows[3].
        val id = filteredRows[if (hasHeaderRow()) position - 1 else position]
        // The tag is how onClick gets the item back from the clicked view.
        holder.itemView.tag = id
        holder.textView.text = id.formatLabel()
        holder.textView.setChipSelected(selection == id.identifier)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        when (viewType) {
            0 -> DetailViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_select_header, parent, false)
            )
                .apply {
                    titleView.text = selectedLabel
                    iconView.setOnClickListener(this@SelectItemAdapter)
                }

            else -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_row, parent, false)
                .also { v ->
                    v.setOnClickListener(this)
                }.let { TextViewHolder(it as TextView) }
        }

    var query: String = ""
        private set

    fun setOnRowSelectedListener(callback: (row: SelectItemActivity.Item<*>?) -> Unit) {
        onRowSelectedCallback = callback
    }

    fun setOnSearchAppliedListener(callback: (isEmpty: Boolean) -> Unit) {
        onSearchAppliedCallback = callback
    }

    fun applyFilter(value: String) {
        filteredRows.clear()
        if (value.isEmpty()) {
            filteredRows.addAll(rows)
        } else {
            filteredRows.addAll(rows.filter {
                // Both the label and the query are normalized, so matching follows
                // normalizeForSearch rather than the raw text.
                it.label.normalizeForSearch().contains(value.normalizeForSearch())
            })
        }

        notifyDataSetChanged()
        query = value
        onSearchAppliedCallback.invoke(filteredRows.isEmpty())
    }

    // The header still counts when the filter matches nothing, so the list then shows one item.
    override fun getItemCount(): Int = filteredRows.size + (if (hasHeaderRow()) 1 else 0)

    override fun getItemViewType(position: Int): Int = if (position == 0 && hasHeaderRow()) 0 else 1

    override fun onClick(v: View?) {
        // This adapter never tags the header icon, so clicking it gives null, which clears
        // selection and reports null.
        val row = v?.tag as? SelectItemActivity.Item<*>
        selection = row?.identifier
        notifyDataSetChanged()
        onRowSelectedCallback(row)
    }

    companion object

}
