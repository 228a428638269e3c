/*
 * Binds a fixed list of rows to two layouts and passes clicks to listeners set after construction.
 * The filter method swaps the shown list and rebinds everything. Positions index the current
 * filtered list, so a click hands over the row object itself.
 */
package evbelor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.timeline2.TimelineSelectRow
import com.dornebex.albusair.R
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.views.timeline.TimelineIconView

/**
 * Rows of the timeline item picker: section titles (view type 2), definitions (1) and the add row
 * (3). A search text keeps only the definitions whose title contains it, without sections or the
 * add row.
 */
@SuppressLint("NotifyDataSetChanged")
class TimelineSelectAdapter(private val items: List<TimelineSelectRow>) : RecyclerView.Adapter<TimelineSelectAdapter.RowHolder>() {

    /**
     * Keeps no view references; each bind looks the views up by id.
     */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The items list stays the unfiltered source, so a blank search brings every row back.
     */
    private var rows: List<TimelineSelectRow> = items
    private var onCellClick: (TimelineSelectRow.Cell) -> Unit = {}
    private var onAddClick: () -> Unit = {}

    fun setOnCellClickListener(listener: (TimelineSelectRow.Cell) -> Unit) {
        onCellClick = listener
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClick = listener
    }

    fun filter(text: String) {
        // Blank text, such as three spaces, shows all rows; otherwise the text is trimmed, so "
        // dress " matches "Daily dressing" in any case.
        rows = if (text.isBlank()) items
        else items.filter { it is TimelineSelectRow.Cell && it.title.contains(text.trim(), ignoreCase = true) }
        // The number and the types of rows change together, so the whole list is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = when (rows[position]) {
        is TimelineSelectRow.Cell -> 1
        is TimelineSelectRow.Section -> 2
        is TimelineSelectRow.Add -> 3
    }

    /**
     * Only view type 1 gets the cell layout; sections and the add row share the section layout,
     * which shows just a title.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        LayoutInflater.from(parent.context)
            .inflate(if (viewType == 1) R.layout.cell_timeline_select else R.layout.cell_timeline_section, parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val view = holder.itemView
        when (val row = rows[position]) {
            is TimelineSelectRow.Cell -> {
                val icon = view.findViewById<TimelineIconView>(R.id.icon)
                // CONSTANT rows use the constant icon set; every other type is drawn as a care
                // icon.
                if (row.type == TimelineItemType.CONSTANT) icon.setConstantIcon(row.icon) else icon.setCareIcon(row.icon)
                view.findViewById<TextView>(R.id.title).text = row.title
                view.setOnClickListener { onCellClick(row) }
            }
            is TimelineSelectRow.Section -> {
                view.findViewById<TextView>(R.id.timeline_section_title).setText(row.resTitle)
                // Holders are reused, so a section clears any click listener left by a row bound
                // there earlier.
                view.setOnClickListener(null)
            }
            is TimelineSelectRow.Add -> {
                view.findViewById<TextView>(R.id.timeline_section_title).setText(row.resTitle)
                view.setOnClickListener { onAddClick() }
            }
        }
    }
}
