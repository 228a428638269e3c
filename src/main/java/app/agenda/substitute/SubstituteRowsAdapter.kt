/*
 * A RecyclerView adapter that shows title rows and selectable substitute rows from
 * HpSubstituteRows. It keeps one selected identifier per cabinet, seeded by updateRows. A click on
 * a substitute row replaces that cabinet's entry, reports it through onRowClick and redraws every
 * row. Each substitute row shows its badge only when its identifier is the one stored for its
 * cabinet.
 */
package app.agenda.substitute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.query.HpSubstituteRows
import app.cabinet.query.SubstituteRow
import app.cabinet.query.SubstituteRow.CabinetSubstituteRow
import app.cabinet.query.SubstituteRow.HpSubstituteRow
import app.drawable.ColorStripeDrawable
import app.ids.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whenBothNotNull
import org.koin.core.component.KoinComponent

internal class SubstituteRowsAdapter :
    RecyclerView.Adapter<SubstituteRowsAdapter.BaseViewHolder>(),
    View.OnClickListener {
    private val rows: MutableList<SubstituteRow> = mutableListOf()
    /**
     * Holds at most one identifier per cabinetId, mirroring the presenter's pending selections.
     */
    private val identifiersByKey = mutableMapOf<String, CabinetObjIdentifier>()

    /**
     * Defaults to a no-op, so clicks still update the badges before a listener is set.
     */
    var onRowClick: (CabinetObjIdentifier) -> Unit = {}

    override fun onBindViewHolder(rawHolder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_COMMON_ROW -> {
                // A safe cast yields null when the holder or row has an unexpected type, which
                // leaves that holder unbound.
                whenBothNotNull(
                    rawHolder as? TitleViewHolder,
                    rows[position] as? CabinetSubstituteRow
                ) { holder, row ->
                    holder.title.text = row.name
                }
            }
            VIEW_TYPE_HP -> {
                whenBothNotNull(
                    rawHolder as? SubstituteRowViewHolder,
                    rows[position] as? HpSubstituteRow
                ) { viewHolder, row ->
                    val identifier = row.hpExecuteId
                    // onClick reads the identifier back from this tag, because the shared listener
                    // has no position.
                    viewHolder.itemView.tag = identifier
                    viewHolder.itemView.isEnabled = row.isEnabled
                    viewHolder.icon.setImageDrawable(ColorStripeDrawable(row.colors))
                    viewHolder.primaryText.text = row.initials
                    viewHolder.secondaryText.text = row.name
                    // For example, if the map holds cabinet "A" mapped to X, the row for X shows
                    // the badge and every other row of cabinet "A" hides it.
                    viewHolder.badge.visibility =
                        if (identifiersByKey[identifier.cabinetId] == identifier) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_COMMON_ROW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.common_row_title, parent, false)
                TitleViewHolder(view)
            }
            VIEW_TYPE_HP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.substitute_row, parent, false)
                // One listener serves every substitute row, and title rows get none, so only they
                // respond to clicks.
                view.setOnClickListener(this)
                SubstituteRowViewHolder(view)
            }
            else -> throw Exception("No viewHolder for viewType $viewType")
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Any row that is not a CabinetSubstituteRow is given the substitute type.
     */
    override fun getItemViewType(position: Int) =
        if (rows[position] is CabinetSubstituteRow) VIEW_TYPE_COMMON_ROW else VIEW_TYPE_HP

    override fun onClick(v: View?) {
        // A null view or a view with no identifier tag is ignored.
        val identifier = v?.tag as? CabinetObjIdentifier
        identifier?.also {
            identifiersByKey[identifier.cabinetId] = identifier
            onRowClick(identifier)
            // A full refresh is needed so the row that held the badge for this cabinet hides it.
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces both the selections and the rows, so nothing from the previous data stays.
     */
    fun updateRows(items: HpSubstituteRows) {
        identifiersByKey.clear()
        identifiersByKey.putAll(items.selections)
        rows.clear()
        rows.addAll(items.rows)
        notifyDataSetChanged()
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class TitleViewHolder(view: View) : BaseViewHolder(view) {
        val title = itemView.findViewById<TextView>(R.id.row_title)
    }

    private class SubstituteRowViewHolder(view: View) :
        BaseViewHolder(view),
        KoinComponent {
        val icon = itemView.findViewById<ImageView>(R.id.substitute_icon)
        val primaryText = itemView.findViewById<TextView>(R.id.substitute_initials)
        val secondaryText = itemView.findViewById<TextView>(R.id.substitute_name)
        val badge = itemView.findViewById<ImageView>(R.id.substitute_badge)

        /**
         * The Context comes from Koin, and the tint is set once per holder. If getDrawable returns
         * null, the badge gets no image.
         */
        init {
            badge.setImageDrawable(
                AppCompatResources.getDrawable(getKoin().get(), R.drawable.ic_selection)?.also {
                    it.setTint(
                        ContextCompat.getColor(getKoin().get(), R.color.primary_color_red600)
                    )
                }
            )
        }
    }

    companion object {
        private const val VIEW_TYPE_COMMON_ROW = 1
        private const val VIEW_TYPE_HP = 2
    }
}
