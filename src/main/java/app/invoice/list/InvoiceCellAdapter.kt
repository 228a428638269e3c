/*
 * Shows a mixed list of section headers, selectable invoice rows, invoice detail rows and care
 * detail rows in a RecyclerView, binding each kind onto one of two inflated layouts. Callers push
 * rows with setItems and selected ids with setSelection, and register callbacks for care-row taps
 * (by position), detail-row taps (by row) and selection changes. Selectable rows keep their
 * checked state in one set of invoice ids that the bind code reads and the checkbox listener
 * writes, reporting the whole set after each change. Tapping anywhere on such a row flips its
 * checkbox, and the listener does the rest; this path needs the adapter to be attached, since it
 * finds the holder through the stored RecyclerView.
 */
package app.invoice.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.drawable.ColorStripeDrawable
import app.invoice.BridgeInvoiceRow
import app.invoice.BridgeInvoiceRow.BridgeInvoiceCareDetailRow
import app.invoice.BridgeInvoiceRow.BridgeInvoiceDetailRow
import app.invoice.BridgeInvoiceRow.HpDescription
import app.invoice.BridgeInvoiceRow.InvoiceToSecureDataRow
import app.invoice.BridgeInvoiceRow.InvoiceToSecureSectionRow
import app.invoice.BridgeInvoiceRow.SecureStatus
import app.invoice.BridgeInvoiceRow.SecureStatus.EmptyStatus
import app.invoice.InvoiceLabelValueRow
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.tagFor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.recycler.BindingListAdapter
import spans.EllipsisSpan

class InvoiceCellAdapter : RecyclerView.Adapter<InvoiceCellAdapter.CellHolder>(), KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so the Resources binding must exist before the
     * first bind.
     */
    private val resources by inject<Resources>()
    private val cells = mutableListOf<BridgeInvoiceRow>()
    /**
     * Ids of checked invoice rows; bind reads it to restore checkbox state on recycled views, and
     * CheckChangeListener adds and removes ids as boxes change.
     */
    private val selection = mutableSetOf<CabinetObjIdentifier>()
    private val checkChangeListener = CheckChangeListener()
    private val rowClickListener = RowClickListener()
    /**
     * Callbacks default to no-ops, so taps before registration are ignored rather than failing.
     */
    private var intCallback: (index: Int) -> Unit = {}
    private var cellCallback: (item: BridgeInvoiceDetailRow) -> Unit = {}
    private var selectionCallback: (selection: Set<CabinetObjIdentifier>) -> Unit = {}
    /**
     * Set only between attach and detach; RowClickListener does nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null

    private fun bindInvoice(holder: InvoiceViewHolder, invoiceNumber: String, hpExecute: HpDescription?, tags: Set<String>) {
        holder.title.text = resources.getString(R.string.invoice_number_format, invoiceNumber)

        bindHpExecute(holder, hpExecute)

        // Each tag gets its own EllipsisSpan covering just that tag, and tags are joined with no
        // separator; an empty set yields empty text, which hideIfBlank then handles.
        holder.tags.text = tags.joinTo(SpannableStringBuilder(), separator = "", transform = {
            SpannableStringBuilder(it).apply {
                setSpan(EllipsisSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        })
        holder.tags.hideIfBlank()
    }

    private fun bindItems(holder: InvoiceViewHolder, items: List<InvoiceLabelValueRow>, onClick: () -> Unit) {
        // A new layout manager and adapter are built on every bind, so the nested list always
        // shows the items of the row just bound.
        holder.itemsRecycler.layoutManager = LinearLayoutManager(getKoin().get<Context>())
        holder.itemsRecycler.adapter = BindingListAdapter(
            itemLayout = R.layout.item_label_value,
            onClickHandler = { _, _ -> onClick() },
            items = items,
            binder = { v: View, item: InvoiceLabelValueRow ->
                val labelTextView: TextView = v.findViewById(R.id.label_value_label)
                labelTextView.setTextValue(item.key ?: "")

                val valueTextView: TextView = v.findViewById(R.id.label_value_value)
                valueTextView.setTextValue(item.value ?: "")
            }
        )
    }

    private fun bindHpExecute(holder: InvoiceViewHolder, hpExecute: HpDescription?) {
        // Icon and subtitle visibility are reset on each bind, so a recycled view never shows the
        // previous row's executor when hpExecute is null.
        holder.rightIcon.setVisible(hpExecute != null)
        holder.subtitle.setVisible(hpExecute != null)
        if (hpExecute != null) {
            holder.rightIcon.setImageDrawable(ColorStripeDrawable(hpExecute.colors))
            holder.subtitle.text = hpExecute.name
        }
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val cell = cells[position]
        // Holder and row kinds are matched pairwise; a pairing not listed here leaves the holder
        // as it was.
        if (holder is HeaderViewHolder && cell is InvoiceToSecureSectionRow) {
            holder.headerTitle.text = cell.label
        } else if (holder is InvoiceViewHolder && cell is InvoiceToSecureDataRow) {
            holder.rootView.setOnClickListener(rowClickListener)
            holder.itemView.isEnabled = cell.isSelectable
            holder.checkBox.apply {
                // The listener is removed while isChecked is set from the selection, otherwise
                // restoring a recycled box would fire onCheckedChanged and add or remove ids and
                // call selectionCallback with no user action.
                setOnCheckedChangeListener(null)
                isChecked = selection.contains(cell.invoiceId)
                setOnCheckedChangeListener(checkChangeListener)
                setVisible(cell.isSelectable)
                // CheckChangeListener only changes the selection when this tag holds an
                // InvoiceToSecureDataRow.
                tag = cell.tagFor(!cell.isSelectable)
            }

            bindInvoice(holder, cell.invoiceNumber, cell.hpExecute, cell.tags)

            // Date and invoiced amount are always listed; the due amount is added as a third row
            // only when it is not null.
            val items = mutableListOf(
                InvoiceLabelValueRow(R.string.invoice_date_label, cell.invoiceDate),
                InvoiceLabelValueRow(R.string.invoice_amount_label, cell.invoicedAmount)
            ).also { items ->
                cell.dueAmount?.let { items += InvoiceLabelValueRow(R.string.invoice_due_amount_label, it) }
            }
            // Taps on the nested label/value rows go through the same listener as the row, so they
            // also flip the checkbox.
            bindItems(holder, items, onClick = {
                rowClickListener.onClick(holder.rootView)
            })

            val stsStatus = cell.state
            // Only EmptyStatus gets the empty icon and color; SecuredStatus and UnknownStatus both
            // use the default pair.
            holder.statusIcon.setImageResource(
                if (stsStatus == EmptyStatus) R.drawable.ic_status_empty else R.drawable.ic_status_default
            )
            val color = ContextCompat.getColor(
                getKoin().get<Context>(),
                if (stsStatus == EmptyStatus) R.color.status_empty else R.color.status_default
            )
            ImageViewCompat.setImageTintList(holder.statusIcon, ColorStateList.valueOf(color))

            holder.actionArea.setVisible(true)
            // For SecuredStatus the format gets the type's display string; a secureType outside
            // the three listed ones passes an empty string.
            holder.statusText.text = when (stsStatus) {
                is SecureStatus.SecuredStatus ->
                    resources.getString(
                        R.string.secure_status_secured_format,
                        when (stsStatus.secureType) {
                            SecureType.SV_RALLENO -> resources.getString(R.string.secure_type_ralleno)
                            SecureType.SV_DESYNCHRO -> resources.getString(R.string.secure_type_desynchro)
                            SecureType.SV_DEGRADED -> resources.getString(R.string.secure_type_degraded)
                            else -> ""
                        }
                    )

                SecureStatus.UnknownStatus -> resources.getString(R.string.secure_status_unknown)
                SecureStatus.EmptyStatus -> resources.getString(R.string.secure_status_empty)
            }
        } else if (holder is InvoiceViewHolder && cell is BridgeInvoiceDetailRow) {
            // Detail rows hand the whole row to cellCallback instead of toggling selection, so
            // their checkbox is hidden.
            holder.rootView.setOnClickListener {
                cellCallback(cell)
            }
            holder.itemView.isEnabled = true

            holder.checkBox.setVisible(false)

            holder.leftIcon.setVisible(true)

            bindInvoice(holder, cell.invoiceNumber, cell.hpExecute, cell.tags)

            holder.container.setVisible(true)
            // The same color resource tints the background view, the background icon and the
            // background text.
            val statusColor = cell.stsStatus.colorResource
            holder.backgroundView.background.setTint(ContextCompat.getColor(getKoin().get<Context>(), statusColor))
            holder.backgroundIcon.background.setTint(ContextCompat.getColor(getKoin().get<Context>(), statusColor))
            holder.backgroundText.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), statusColor))

            bindItems(
                holder,
                cell.uiInfos.map { InvoiceLabelValueRow(it.title, it.content) },
                onClick = { cellCallback(cell) }
            )

            // The status area belongs only to selectable invoice rows and is hidden here so a
            // recycled view doesn't show stale status.
            holder.actionArea.setVisible(false)
        } else if (holder is InvoiceViewHolder && cell is BridgeInvoiceCareDetailRow) {
            holder.rootView.setOnClickListener {
                // The position captured at bind time is passed to intCallback.
                intCallback(position)
            }
            holder.itemView.isEnabled = true

            holder.checkBox.setVisible(false)

            holder.leftIcon.setVisible(true)

            holder.tags.setVisible(false)

            // Care rows are numbered from their adapter position: position 0 shows 1, position 4
            // shows 5.
            holder.title.text = resources.getString(R.string.care_number_format, position + 1)

            bindHpExecute(holder, cell.hpExecute)

            holder.container.setVisible(true)
            val statusColor = cell.stsStatus.colorResource
            holder.backgroundView.background.setTint(ContextCompat.getColor(getKoin().get<Context>(), statusColor))
            holder.backgroundIcon.background.setTint(ContextCompat.getColor(getKoin().get<Context>(), statusColor))
            holder.backgroundText.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), statusColor))

            bindItems(
                holder,
                cell.uiInfos.map { InvoiceLabelValueRow(it.title, it.content) },
                onClick = { intCallback(position) }
            )

            holder.actionArea.setVisible(false)
        }
    }

    /**
     * View type 0, given only to section rows by getItemViewType, inflates the header layout; any
     * other type inflates the invoice cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder = if (viewType == 0) {
        HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_section, parent, false)
        )
    } else {
        val holder = InvoiceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_cell, parent, false)
        )

        holder.checkBox.setOnCheckedChangeListener(checkChangeListener)
        holder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<BridgeInvoiceRow>) {
        cells.clear()
        cells += items
        // Rebinds every row, so bind re-reads cells and selection from scratch.
        notifyDataSetChanged()
    }

    fun setIntCallback(callback: (index: Int) -> Unit) {
        intCallback = callback
    }

    fun setCellCallback(callback: (item: BridgeInvoiceDetailRow) -> Unit) {
        cellCallback = callback
    }

    fun setSelectionCallback(callback: (selection: Set<CabinetObjIdentifier>) -> Unit) {
        selectionCallback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelection(selection: Set<CabinetObjIdentifier>) {
        // Dropping ids not in the argument and then adding all of them leaves the set equal to the
        // argument while keeping the same instance the listeners use.
        this.selection.retainAll(selection)
        this.selection += selection
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cells.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun getItemViewType(position: Int): Int {
        val cell = cells[position]
        return if (cell is InvoiceToSecureSectionRow) {
            0
        } else {
            1
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    private inner class RowClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val rv = recyclerView ?: return
            // The tapped view may be the row itself, found through the stored RecyclerView; taps
            // on header holders are ignored.
            val holder = rv.findContainingViewHolder(v)
            if (holder is InvoiceViewHolder) {
                holder.checkBox.apply {
                    // Flipping isChecked fires CheckChangeListener, which updates the selection,
                    // so the row tap and a direct checkbox tap share one path.
                    isChecked = !isChecked
                }
            }
        }
    }

    private inner class CheckChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
            // Boxes whose tag is not an InvoiceToSecureDataRow leave the selection and callback
            // untouched.
            val cell = v.tag as? InvoiceToSecureDataRow ?: return
            if (isChecked) {
                selection += cell.invoiceId
            } else {
                selection -= cell.invoiceId
            }
            // The live set is passed, so the callback sees later changes unless it copies it.
            selectionCallback(selection)
        }
    }

    /**
     * All child views are looked up once per holder; the three invoice row kinds share this layout
     * and show or hide parts of it.
     */
    class InvoiceViewHolder(view: View) : CellHolder(view), KoinComponent {
        val title: TextView = itemView.findViewById(R.id.invoice_title)
        val checkBox: CheckBox = itemView.findViewById(R.id.invoice_check_box)
        val leftIcon: ImageView = itemView.findViewById(R.id.invoice_left_icon)
        val rightIcon: ImageView = itemView.findViewById(R.id.invoice_right_icon)
        val subtitle: TextView = itemView.findViewById(R.id.invoice_subtitle)
        val tags: TextView = itemView.findViewById(R.id.invoice_tags)
        val container: ConstraintLayout = itemView.findViewById(R.id.invoice_container)
        val backgroundView: View = itemView.findViewById(R.id.invoice_background)
        val backgroundIcon: ImageView = itemView.findViewById(R.id.invoice_background_icon)
        val backgroundText: TextView = itemView.findViewById(R.id.invoice_background_text)
        val itemsRecycler: RecyclerView = itemView.findViewById(R.id.invoice_items)
        val actionArea: View = itemView.findViewById(R.id.invoice_action_area)
        val statusIcon: ImageView = itemView.findViewById(R.id.invoice_status_icon)
        val statusText: TextView = itemView.findViewById(R.id.invoice_status_text)
    }

    class HeaderViewHolder(view: View) : CellHolder(view) {
        val headerTitle: TextView = itemView.findViewById(R.id.section_title)
    }

    abstract class CellHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Gives listeners a name for the whole row view; it returns itemView itself.
         */
        val rootView: View get() = itemView
    }

    companion object {
        /* Constants */
        const val CONTENT_SPACING = 8
    }
}
