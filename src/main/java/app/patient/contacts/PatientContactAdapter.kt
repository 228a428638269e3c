/*
 * Shows a flat list of PatientContactRow values in a RecyclerView with three layouts: section
 * headers, placeholders with an icon and text, and contact cells. getItemViewType maps each row to
 * a code, onCreateViewHolder turns that code into a holder, and onBindViewHolder fills the holder.
 * Only cell views get the adapter as click listener. Each cell view stores its row in its tag, and
 * onClick reads the tag to call the registered callback. setContacts replaces the whole list at
 * once.
 */
package app.patient.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.whenBothNotNull
import org.koin.core.component.KoinComponent
import patientcontact.PatientContactRow

class PatientContactAdapter : RecyclerView.Adapter<PatientContactAdapter.ContactViewHolder>(),
    View.OnClickListener,
    KoinComponent {

    /**
     * Rows in display order; setContacts replaces them all at once and never edits them one by
     * one.
     */
    private val items: MutableList<PatientContactRow> = mutableListOf()
    /**
     * Defaults to a no-op, so cell clicks before setOnRowClickListener do nothing.
     */
    private var onRowClick: (PatientContactRow.PatientContactRowCell) -> Unit = {}

    override fun onBindViewHolder(viewHolder: ContactViewHolder, position: Int) {
        val row = items[position]
        when(viewHolder) {
            is SectionViewHolder -> {
                // The safe cast gives null instead of throwing when the row's type does not match
                // the holder.
                whenBothNotNull(row as? PatientContactRow.PatientContactRowSection, viewHolder) { itemRow, itemViewHolder ->
                    itemViewHolder.titleView.setText(itemRow.title)
                }
            }
            is PlaceholderViewHolder -> {
                whenBothNotNull(row as? PatientContactRow.PatientContactRowPlaceholder, viewHolder) { itemRow, itemViewHolder ->
                    itemViewHolder.iconView.setImageResource(itemRow.icon)
                    itemViewHolder.labelView.setText(itemRow.description)
                }
            }
            is RowViewHolder -> {
                whenBothNotNull(row as? PatientContactRow.PatientContactRowCell, viewHolder) { itemRow, itemViewHolder ->
                    itemViewHolder.titleView.text = itemRow.fullName
                    itemViewHolder.titleView.hideIfBlank()

                    itemViewHolder.subtitleView.text = itemRow.relation
                    itemViewHolder.subtitleView.hideIfBlank()
                    // Stores the row on the root view so onClick can recover it without a position
                    // lookup. Holders are reused, so each bind overwrites the tag.
                    itemViewHolder.rootView.tag = itemRow
                }
            }
        }
    }

    /**
     * The viewType codes come from getItemViewType: 0 is a section, 2 is a placeholder, and any
     * other code, such as 1, is a contact cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return when(viewType) {
            0 -> {
                val rowView = LayoutInflater.from(parent.context).inflate(IdResources.item_patient_contact_section, parent, false)
                SectionViewHolder(rowView)
            }
            2 -> {
                val rowView = LayoutInflater.from(parent.context).inflate(IdResources.item_patient_contact_placeholder, parent, false)
                PlaceholderViewHolder(rowView)
            }
            else -> {
                val rowView = LayoutInflater.from(parent.context).inflate(IdResources.item_patient_contact_row, parent, false)
                // Only cell views are clickable, and the adapter itself handles the click.
                rowView.setOnClickListener(this)
                RowViewHolder(rowView)
            }
        }
    }

    fun setContacts(contacts: List<PatientContactRow>) {
        items.clear()
        items.addAll(contacts)
        // Triggers a full refresh, so every visible row is bound again.
        notifyDataSetChanged()
    }

    fun setOnRowClickListener(callback: (PatientContactRow.PatientContactRowCell) -> Unit) {
        onRowClick = callback
    }

    override fun getItemCount(): Int = items.size

    /**
     * These codes must match onCreateViewHolder. Any row type not listed here falls to 1 and gets
     * a contact cell layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is PatientContactRow.PatientContactRowSection -> 0
            is PatientContactRow.PatientContactRowPlaceholder -> 2
            else -> 1
        }
    }

    override fun onClick(view: View?) {
        // A null view, or a view whose tag is not a cell, is ignored.
        when (val row = view?.tag) {
            is PatientContactRow.PatientContactRowCell -> onRowClick(row)
            else -> null
        }
    }

    /**
     * Common base that lets one adapter hold all three holder kinds; rootView is where binding
     * stores the row tag.
     */
    abstract class ContactViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    class RowViewHolder(view: View) : ContactViewHolder(view) {

        val titleView: TextView = view.findViewById(ViewIds.patient_contact_row_title)
        val subtitleView: TextView = view.findViewById(ViewIds.patient_contact_row_subtitle)
    }

    class SectionViewHolder(view: View) : ContactViewHolder(view) {

        val titleView: TextView = view.findViewById(ViewIds.patient_contact_section_title)
    }

    class PlaceholderViewHolder(view: View) : ContactViewHolder(view) {

        val iconView: ImageView = view.findViewById(ViewIds.patient_contact_placeholder_icon)
        val labelView: TextView = view.findViewById(ViewIds.patient_contact_placeholder_text)
    }

    companion object
}
