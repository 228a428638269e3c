/*
 * Shows agenda entries in a RecyclerView as a flat list of header and row items built by the
 * injected mapper. setRows replaces the whole list and updateRow swaps one row in place.
 * getItemViewType tags each item so onCreateViewHolder and onBindViewHolder pick and cast the
 * matching holder. Row views carry their RdvAgendaRow in the view tag, which the shared onClick
 * reads to call the row listener, and each row's pulse runs only while its view is attached to the
 * window.
 */
package app.agenda

import agenda.AgendaRowView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.agenda3.AgendaRowMapper
import app.ids.IdResources
import app.ids.ViewIds
import app.rdv.agenda.RdvAgendaRow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AgendaAdapter(private val origin: String) : RecyclerView.Adapter<AgendaAdapter.BaseAgendaHolder>(), View.OnClickListener, KoinComponent {

    private val mapper: AgendaRowMapper by inject()
    /**
     * Header and row items in display order; indexes here are the adapter positions used by
     * notifyItemChanged and getItemViewType.
     */
    private val rows: MutableList<AgendaItem> = mutableListOf()
    /**
     * No-op defaults, so clicks before a listener is set do nothing; both fields are read when the
     * click happens, so setting them after binding still takes effect.
     */
    private var rowClickListener: (RdvAgendaRow) -> Unit = {}
    private var rdvStateClickListener: (RdvAgendaRow) -> Unit = {}

    // Reset whenever new rows are set
    private var stale: Boolean = false

    override fun onBindViewHolder(rawHolder: BaseAgendaHolder, position: Int) {
        val item = rows[position]

        when (item) {
            is AgendaItem.HeaderItem -> (rawHolder as HeaderHolder).label.text = item.text
            is AgendaItem.RowItem -> {
                // The cast holds because getItemViewType gives row items type 2, which
                // onCreateViewHolder builds as an AgendaRowHolder.
                val holder = rawHolder as AgendaRowHolder
                holder.setTitle(item.row.name)
                // onClick reads this tag; rebinding a recycled view overwrites it, so a click
                // reports the row now shown.
                holder.itemView.tag = item.row
                holder.agendaRowView.setRdvRow(item.row)
                // Set again on every bind so the captured row is the current one, not the row this
                // view showed before.
                holder.agendaRowView.setOnRdvStateClickListener {
                    rdvStateClickListener(item.row)
                }
            }
        }
    }

    // View type 1 is a header, anything else an agenda row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAgendaHolder =
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(IdResources.item_agenda_header, parent, false)
            HeaderHolder(view)
        } else {
            val rowView = AgendaRowView(parent.context)
            // The view is built in code, not inflated, so it needs explicit params: full parent
            // width, height of its content.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            rowView.layoutParams = layoutParams
            // The adapter itself is the one click listener for every row view; the row is found
            // from the tag at click time.
            rowView.setOnClickListener(this)
            rowView.setOrigin(origin)
            AgendaRowHolder(rowView)
        }

    override fun onViewAttachedToWindow(holder: BaseAgendaHolder) {
        super.onViewAttachedToWindow(holder)
        // Header holders have no pulse, so only row views are started here and stopped on detach.
        if (holder is AgendaRowHolder) {
            holder.agendaRowView.startPulse()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseAgendaHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AgendaRowHolder) {
            holder.agendaRowView.stopPulse()
        }
    }

    fun updateRow(rdvAgendaRow: RdvAgendaRow) {
        // Searches row items only; with duplicate identifiers only the first is replaced, and an
        // unknown identifier gives -1 and leaves the list untouched.
        val position = rows.indexOfFirst {
            it is AgendaItem.RowItem && it.row.identifier == rdvAgendaRow.identifier
        }
        if (position > -1) {
            rows[position] = AgendaItem.RowItem(rdvAgendaRow)
            notifyItemChanged(position)
        }
    }

    fun setOnRowClickListener(callback: (RdvAgendaRow) -> Unit) {
        rowClickListener = callback
    }

    fun setOnRdvStateClickListener(callback: (RdvAgendaRow) -> Unit) {
        rdvStateClickListener = callback
    }

    fun setRows(rows: List<RdvAgendaRow>) {
        stale = false
        this.rows.clear()
        // The mapper's output replaces every item, then notifyDataSetChanged rebinds all visible
        // views.
        this.rows.addAll(mapper.map(rows))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is AgendaItem.HeaderItem -> 1
        is AgendaItem.RowItem -> 2
    }

    override fun onClick(v: View?) {
        // A null view or a tag that is not an RdvAgendaRow is ignored.
        val row = v?.tag
        if (row is RdvAgendaRow) {
            rowClickListener(row)
        }
    }

    abstract class BaseAgendaHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeaderHolder(itemView: View) : BaseAgendaHolder(itemView) {
        val label: TextView = itemView.findViewById(ViewIds.agenda_header_label)
    }

    class AgendaRowHolder(val agendaRowView: AgendaRowView) : BaseAgendaHolder(agendaRowView) {
        private var patientName: String? = null

        fun setTitle(value: String?) {
            patientName = value
        }
    }

    companion object

}
