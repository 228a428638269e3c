/*
 * Shows a patient's contacts in a RecyclerView. setContacts replaces the backing list and
 * refreshes everything. getItemViewType maps empty-placeholder entries to type 0 and the rest to
 * 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Contact rows
 * show two phone slots and an email, each tappable; the tap actions use a Context fetched from
 * Koin at click time rather than the view's own context. Whole-row taps reach onClick, which
 * forwards only a tagged PatientContactRowCell to onRowClick.
 */
package app.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.dornebex.albusair.utils.dialNumberFromContext
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.sendEmail
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.whenBothNotNull
import org.koin.core.component.KoinComponent
import patientcontact.PatientContactRow
import patient.data.PatientDetailsContactRow
import patient.data.PatientDetailsContactRow.PatientDetailsContactRowCell
import patient.data.PatientDetailsContactRow.PatientDetailsContactRowEmpty

class ContactsAdapter :
    RecyclerView.Adapter<ContactsAdapter.BaseViewHolder>(),
    View.OnClickListener,
    KoinComponent {

    /**
     * The adapter owns this list: setContacts copies entries in rather than keeping the caller's
     * list.
     */
    private val contacts: MutableList<PatientDetailsContactRow> = ArrayList()
    /**
     * Starts as a no-op lambda, so onClick invokes nothing until this holds another function.
     */
    private var onRowClick: ((PatientContactRow.PatientContactRowCell) -> Unit) = {}

    /**
     * viewType 0 must match the placeholder case in getItemViewType; only contact rows register
     * the adapter as their click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val row: View
        return if (viewType == 0) {
            row = LayoutInflater.from(parent.context).inflate(R.layout.item_patient_contact_empty, parent, false)
            EmptyViewHolder(row)
        } else {
            row = LayoutInflater.from(parent.context).inflate(R.layout.item_patient_contact, parent, false)
            row.setOnClickListener(this)
            ContactViewHolder(row)
        }
    }

    class ContactViewHolder(view: View) : BaseViewHolder(view) {

        val titleView: TextView = view.findViewById(R.id.contact_name)
        val badgeView: View = view.findViewById(R.id.contact_comment)
        val phoneView: TextView = view.findViewById(R.id.contact_phone)
        val phoneRowView: View = view.findViewById(R.id.contact_phone_separator)
        /**
         * Despite its name, onBindViewHolder fills this view with the second phone number and
         * dials it on tap; labelView carries the email.
         */
        val emailView: TextView = view.findViewById(R.id.contact_phone2)
        val labelView: TextView = view.findViewById(R.id.contact_email)
    }

    class EmptyViewHolder(view: View) : BaseViewHolder(view) {

        val emptyMessageView: TextView = view.findViewById(R.id.contact_empty_text)
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val rootView: View = view
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        val item = contacts[position]
        when (viewHolder) {
            is EmptyViewHolder ->
                whenBothNotNull(item as? PatientDetailsContactRowEmpty, viewHolder) { _, holder ->
                    holder.emptyMessageView.setText(R.string.patient_contacts_empty)
                }

            is ContactViewHolder -> {
                // The item is cast to the cell type with as?, so an item of another type yields
                // null here.
                whenBothNotNull(item as? PatientDetailsContactRowCell, viewHolder) { row, holder ->
                    holder.badgeView.setVisible(row.hasComment)
                    holder.titleView.setText(row.nameWithRelation)
                    holder.titleView.requestLayout()
                    val phoneView = holder.phoneView
                    // The first slot shows phone1 unless it is blank, otherwise phone2. For
                    // example, phone1 "" and phone2 "0601" puts "0601" in the first slot.
                    val phoneText = row.phone1.nullIfBlank() ?: row.phone2
                    phoneView.setText(phoneText)
                    holder.phoneView.hideIfBlank()
                    holder.phoneView.setOnClickListener {
                        // The Context is resolved through Koin on each tap, and the number dialled
                        // is the same text placed in the first slot.
                        getKoin().get<Context>(Context::class, null, null).dialNumberFromContext(phoneText)
                    }
                    // phone2 is passed through nullIf with a test against the text just set in the
                    // first slot. In the example above, that keeps "0601" from being shown in both
                    // slots.
                    holder.emailView.setText(row.phone2.nullIf { it == holder.phoneView.getText() })
                    holder.emailView.hideIfBlank()
                    holder.emailView.setOnClickListener {
                        getKoin().get<Context>(Context::class, null, null).dialNumberFromContext(row.phone2)
                    }
                    // This is read after both phone slots are bound, so the separator shows only
                    // when both hold non-empty text.
                    val separatorView = holder.phoneRowView
                    val phoneViewText = holder.phoneView.getText()
                    val bothPhonesShown = phoneViewText.length > 0 && holder.emailView.getText().length > 0
                    separatorView.setVisible(bothPhonesShown)
                    holder.labelView.setText(row.email)
                    holder.labelView.hideIfBlank()
                    holder.labelView.setOnClickListener {
                        getKoin().get<Context>(Context::class, null, null).sendEmail(
                            email = row.email
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears, copies and then calls notifyDataSetChanged, so every visible row is rebound even if
     * little changed.
     */
    fun setContacts(contacts: List<PatientDetailsContactRow>) {
        this.contacts.clear()
        this.contacts.addAll(contacts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contacts.size

    /**
     * Any entry that is not the empty placeholder is treated as a contact cell, type 1.
     */
    override fun getItemViewType(position: Int): Int = if (contacts[position] is PatientDetailsContactRowEmpty) 0 else 1


    companion object {}

    /**
     * A null view, or a tag that is not a PatientContactRowCell, is ignored.
     */
    override fun onClick(view: View?) {
        val row =
            (view?.getTag() as? PatientContactRow.PatientContactRowCell)
        if (row != null) {
            onRowClick.invoke(row)
        }
    }
}
