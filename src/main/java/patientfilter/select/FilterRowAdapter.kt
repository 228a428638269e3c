/*
 * Keeps a list of section, situation and cabinet filter rows and a separate list of selected rows,
 * and turns clicks into changes to that selection. Binding reads both lists: item rows show or
 * hide a check mark, and section headers show unchecked, partial or checked from counts of rows of
 * their kind. A click on an item row toggles that row. A click on a header icon selects or clears
 * every row of that kind. Both kinds of click redraw the whole list and then call the change
 * listener. setRows fills the list, applyFilter then seeds the selection from a PatientFilter, and
 * buildFilter turns the selection back into one.
 */
package patientfilter.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.toggleItem
import patient.filter.PatientFilter
import patient.filter.PatientFilterRow
import patient.filter.PatientFilterRow.PatientFilterCabinetRow
import patient.filter.PatientFilterRow.PatientFilterSectionRow
import patient.filter.PatientFilterRow.PatientFilterSectionType
import patient.filter.PatientFilterRow.PatientFilterSituationRow

/**
 * A [RecyclerView.Adapter] that shows a list of checkable selections of the following types:
 *
 *  + **Situation**
 *  + **Cabinet**
 *
 * Clicks on grouping rows will alter the selection state of their selectable children.
 * Selectable rows have a check mark icon next to them if they're selected.
 *
 * A new [PatientFilter] instance can be built from the selected rows by calling [buildFilter].
 *
 * On the other hand, if viable selections are known in advance, [applyFilter] can be called
 * to pre-check them.
 */
class FilterRowAdapter : RecyclerView.Adapter<FilterRowAdapter.RowHolder>() {
    /**
     * Every row shown, headers included, in adapter order; adapter positions index straight into
     * this list.
     */
    private val rows: MutableList<PatientFilterRow> = mutableListOf()
    /**
     * Checked rows; setRows leaves this list as is, while applyFilter clears and rebuilds it from
     * rows.
     */
    private val selected: MutableList<PatientFilterRow> = mutableListOf()

    /**
     * Starts as a no-op so row and group clicks can call it before any listener is set.
     */
    private var onChanged: () -> Unit = NoOpCallback

    private enum class CheckState { UNCHECKED, PARTIAL, CHECKED }

    /**
     * Function objects handed to mapToLinkedSet in buildFilter: situation rows yield their
     * Situation, cabinet rows their cabinetId rather than the displayed name.
     */
    private object SituationSelector : (PatientFilterSituationRow) -> Situation {
        override fun invoke(row: PatientFilterSituationRow) = row.situation
    }

    private object CabinetLabelSelector : (PatientFilterCabinetRow) -> String {
        override fun invoke(row: PatientFilterCabinetRow) = row.cabinetId
    }


    override fun getItemCount() = rows.size

    /**
     * Codes 1, 2 and 3 must match the branches in onCreateViewHolder; this when has no else yet is
     * used as a value, so it must cover every row kind and a new kind needs a code here.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is PatientFilterSectionRow -> 1
        is PatientFilterSituationRow -> 2
        is PatientFilterCabinetRow -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {

        // Any type other than 1 or 2 falls to the cabinet branch. Section holders listen only on
        // their icon, while item holders listen on the whole row view.
        val holder: RowHolder = when(viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    IdResources.row_filter_section, parent, false
                )

                RowHolder.GroupHolder(view).also { holder ->
                    holder.icon.setOnClickListener(createGroupClickListener(holder))
                }
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    IdResources.row_filter_item, parent, false
                )

                RowHolder.SituationHolder(view).also { holder ->
                    view.setOnClickListener(createRowClickListener(holder))
                }
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    IdResources.row_filter_item, parent, false
                )

                RowHolder.CabinetHolder(view).also { holder ->
                    view.setOnClickListener(createRowClickListener(holder))
                }
            }
        }

        return holder
    }


    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // A holder paired with a row of another kind returns without binding, through the safe
        // casts below.
        val row = rows[position]

        if (holder is RowHolder.GroupHolder) {
            val groupRow = row as? PatientFilterSectionRow ?: return

            holder.title.setText(groupRow.name)
            // The header icon is recomputed on every bind, which is why selection changes call
            // notifyDataSetChanged rather than updating a single row.
            holder.icon.setImageResource(when(groupCheckState(groupRow.type)) {
                CheckState.UNCHECKED -> DrawableRes.ic_check_unchecked
                CheckState.PARTIAL -> DrawableRes.ic_check_partial
                CheckState.CHECKED -> DrawableRes.ic_check_checked
            })
        } else if (holder is RowHolder.SituationHolder) {
            val situationRow = row as? PatientFilterSituationRow ?: return

            holder.title.setText(situationRow.situation.labelResId)
            // Item icons already hold the tinted check mark from their holder, so binding only
            // shows it while the row is in selected.
            holder.icon.visibility = when (selected.contains(row)) {
                true -> View.VISIBLE
                else -> GONE
            }

        } else if (holder is RowHolder.CabinetHolder) {
            val cabinetRow = row as? PatientFilterCabinetRow ?: return

            // Cabinet rows display name, though buildFilter collects cabinetId.
            holder.title.text = cabinetRow.name
            holder.icon.visibility = when (selected.contains(row)) {
                true -> View.VISIBLE
                else -> GONE
            }
        }
    }

    /**
     * Replaces all rows but keeps selected; call applyFilter afterwards to match a filter against
     * the new rows.
     */
    fun setRows(rows: List<PatientFilterRow>) {
        this.rows.clear()
        this.rows.addAll(rows)
        notifyDataSetChanged()
    }

    /**
     * Counts rows of the section's kind across the whole list, not only those after this header,
     * and compares that with how many are selected. Example: 4 cabinet rows with 1 selected gives
     * PARTIAL, 0 selected gives UNCHECKED and 4 gives CHECKED; with no rows of that kind, 0 < 0 is
     * false and the result is CHECKED.
     */
    private fun groupCheckState(type: PatientFilterSectionType): CheckState {
        // Pick out and check states of section's children:
        val numChildRows: Int; val numCheckedChildren: Int

        when (type) {
            PatientFilterSectionType.SITUATION -> {
                numChildRows = rows.filterIsInstance(PatientFilterSituationRow::class.java).size
                numCheckedChildren = selected.filterIsInstance(PatientFilterSituationRow::class.java).size
            }
            PatientFilterSectionType.CABINET -> {
                numChildRows = rows.filterIsInstance(PatientFilterCabinetRow::class.java).size
                numCheckedChildren = selected.filterIsInstance(PatientFilterCabinetRow::class.java).size
            }
        }

        return when {
            numCheckedChildren < numChildRows -> when {
                numCheckedChildren > 0 -> CheckState.PARTIAL
                else -> CheckState.UNCHECKED
            }
            else -> CheckState.CHECKED
        }
    }

    /**
     * bindingAdapterPosition is NO_POSITION (-1) while the holder has no valid position, so
     * getOrNull yields null and the click is ignored. Redrawing everything refreshes the section
     * header's state along with this row.
     */
    private fun onRowClicked(holder: RecyclerView.ViewHolder, view: View) {
        selected.toggleItem(rows.getOrNull(holder.bindingAdapterPosition) ?: return)
        notifyDataSetChanged()
        onChanged()
    }

    private fun onGroupClicked(holder: RecyclerView.ViewHolder, view: View) {
        // The state is read before the section's rows are removed, because removing them would
        // always make it UNCHECKED.
        val row = rows.getOrNull(holder.bindingAdapterPosition) as? PatientFilterSectionRow ?: return
        val checkState = groupCheckState(row.type)


        // Row class used for filtering children of the given section type:
        val filterClazz = when (row.type) {
            PatientFilterSectionType.SITUATION -> PatientFilterSituationRow::class.java
            PatientFilterSectionType.CABINET -> PatientFilterCabinetRow::class.java
        }

        // Clear out all children:
        selected.removeAll(selected.filter { filterClazz.isInstance(it) })

        // Example: 3 situation rows with 1 selected is PARTIAL, so after clearing all 3 are added
        // back; with all 3 selected it is CHECKED, so clearing leaves none.
        when (checkState) {
            // [Unchecked] or [Partial] prev-state has unselected rows:
            CheckState.UNCHECKED, CheckState.PARTIAL -> {
                selected.addAll(rows.filter { filterClazz.isInstance(it) })
            }
            // Otherwise all rows were checked.
            // Unchecking will have removed every child.
            else -> {}
        }

        notifyDataSetChanged()
        onChanged()
    }

    /**
     * Listeners capture the holder rather than a position, so a recycled holder resolves its
     * current position only at click time.
     */
    private fun createRowClickListener(holder: RecyclerView.ViewHolder) = View.OnClickListener {
        onRowClicked(holder, it)
    }

    private fun createGroupClickListener(holder: RecyclerView.ViewHolder) = View.OnClickListener {
        onGroupClicked(holder, it)
    }

    /**
     * Introduces a subscriber to when the selection set changes.
     */
    fun setOnChangeListener(callback: () -> Unit) {
        // Only one listener is kept, and each call replaces the last. Only clicks invoke it;
        // setRows and applyFilter do not.
        onChanged = callback
    }

    /**
     * Asserts that selected rows should match a provided [PatientFilter].
     *
     * Only items that already exist in [rows] are matched; non-existing rows are skipped.
     */
    fun applyFilter(filter: PatientFilter) {
        // The previous selection is discarded, including rows left over from an earlier setRows.
        selected.clear()

        // Match Situations:
        val matchingSituations = rows.filterIsInstance(PatientFilterSituationRow::class.java)
            .filter { filter.situations.contains(it.situation) }

        // Match Cabinets:
        val matchingCabinets = rows.filterIsInstance(PatientFilterCabinetRow::class.java)
            .filter { filter.cabinetIds.contains(it.cabinetId) }

        selected.addAll(matchingSituations)
        selected.addAll(matchingCabinets)

        // Unlike the click handlers, this does not call the change listener.
        notifyDataSetChanged()
    }

    /**
     * Generates a new [PatientFilter] instance using the current selection set.
     */
    fun buildFilter() = PatientFilter(
        situations = selected.filterIsInstance(PatientFilterSituationRow::class.java)
            .mapToLinkedSet(SituationSelector),
        cabinetIds = selected.filterIsInstance(PatientFilterCabinetRow::class.java)
            .mapToLinkedSet(CabinetLabelSelector)
    )

    private object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Sealed, with one holder per view type; each looks up its views once when it is created.
     */
    sealed class RowHolder(view: View) : RecyclerView.ViewHolder(view) {

        class CabinetHolder(view: View) : RowHolder(view) {
            val title: TextView = view.findViewById(ViewIds.filter_row_title)

            // Check mark icon, tinted, shown only while the row is selected.
            val icon: ImageView = view.findViewById<ImageView>(ViewIds.filter_row_icon).apply {
                // The tint is applied to the drawable once here; if getDrawable returns null, the
                // tint is skipped and the icon is set to no drawable.
                setImageDrawable(
                    AppCompatResources.getDrawable(view.context, DrawableRes.ic_check_mark)?.apply {
                        setTint(ContextCompat.getColor(view.context, ColorRes.check_mark_tint))
                    }
                )
            }
        }

        class GroupHolder(view: View) : RowHolder(view) {
            val title: TextView = view.findViewById(ViewIds.filter_section_title)
            /**
             * No fixed drawable: onBindViewHolder sets one of three check-state images on each
             * bind.
             */
            val icon: ImageView = view.findViewById(ViewIds.filter_row_icon)
        }

        class SituationHolder(view: View) : RowHolder(view) {
            val title: TextView = view.findViewById(ViewIds.filter_row_title)

            // Check mark icon, tinted, shown only while the row is selected.
            val icon: ImageView = view.findViewById<ImageView>(ViewIds.filter_row_icon).apply {
                setImageDrawable(
                    AppCompatResources.getDrawable(view.context, DrawableRes.ic_check_mark)?.apply {
                        setTint(ContextCompat.getColor(view.context, ColorRes.check_mark_tint))
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Lets onBindViewHolder write GONE unqualified beside View.VISIBLE.
         */
        const val GONE = View.GONE
    }
}
