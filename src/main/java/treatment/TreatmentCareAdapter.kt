/*
 * Lists BridgeTreatmentCareData rows for editing, each showing a date label, an HH:mm hour, and ap
 * and night-increase markers. Adapter-wide flags pick the row controls: readOnly hides both edit
 * and drag, highlighted shows the drag handle, and otherwise the edit button shows. Pressing the
 * drag handle starts a drag through the ItemTouchHelper given to the constructor. Row clicks are
 * resolved through the item stored in the view tag. Changing date, highlighted or readOnly redraws
 * every row, while add, remove, update and move notify only the affected positions.
 */
package treatment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.date.DateParseFormatMapper
import app.date.MultiFormatDateParser
import app.di.DateFormats
import app.mapping.api.Transform
import app.bridge.mapper.NgapLabelResolver
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import touch.ItemTouchViewHolder
import java.util.Collections
import java.util.Date

class TreatmentCareAdapter(private val touchHelper: ItemTouchHelper) : RecyclerView.Adapter<TreatmentCareAdapter.TreatmentCareViewHolder>(), KoinComponent,
        View.OnClickListener {

    /**
     * The list is kept in display order. getItems returns this list itself, not a copy, so callers
     * see the order produced by moves.
     */
    private val items: MutableList<BridgeTreatmentCareData> = mutableListOf()

    /**
     * Hours are held as strings; the parser is paired with an HH:mm formatter to produce the shown
     * time.
     */
    private val timeFormatter = DateParseFormatMapper(get<MultiFormatDateParser>(), DateFormats.formatterFor("HH:mm"))

    /**
     * Resolves the label from the pair (item, date), so the same item can read differently after
     * setDate.
     */
    private val resources = get<NgapLabelResolver>()

    /**
     * Shared by all rows; a null date is passed to the resolver unchanged.
     */
    private var date: Date? = null
    private var highlighted = false
    private var onItemClickListener: ((position: Int, item: BridgeTreatmentCareData) -> Unit)? = null
    private var readOnly: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TreatmentCareViewHolder, index: Int) {
        val item = items[index]
        holder.itemView.tag = item

        holder.dateText.text = resources.resolveText(item to date)
        // A null hour reaches the formatter as an empty string, so what appears depends on how the
        // parser treats blank input.
        holder.hourText.text = timeFormatter.apply(item.hour ?: "")

        // Comparing with true makes a null flag, where one is possible, hide the marker just as
        // false does.
        holder.apIndicator.visibility = if (item.ap == true) View.VISIBLE else View.GONE
        holder.nightIndicator.visibility = if (item.nightIncrease == true) View.VISIBLE else View.GONE

        // readOnly is checked first, so a read-only list shows neither control even while
        // highlighted.
        if (readOnly) {
            holder.editButton.visibility = View.GONE
            holder.dragHandle.visibility = View.GONE
        } else if(highlighted) {
            holder.dragHandle.visibility = View.VISIBLE
            holder.editButton.visibility = View.GONE
        } else {
            holder.editButton.visibility = View.VISIBLE
            holder.dragHandle.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentCareViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_treatment_care, parent, false).apply {
            setOnClickListener(this@TreatmentCareAdapter)
        }
        return TreatmentCareViewHolder(view).also { holder ->
            // Dragging starts as soon as the handle is pressed
            holder.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN)
                    touchHelper.startDrag(holder)
                // Returning false leaves the touch event unconsumed, so the handle's other touch
                // handling still runs.
                false
            }
        }
    }

    fun addItem(treatmentCareData: BridgeTreatmentCareData) {
        items.add(treatmentCareData)
        // The item is always appended, so its index is the last one, size - 1.
        notifyItemInserted(items.size - 1)
    }

    fun removeItem(index: Int) {
        // removeAt throws for an index outside 0 until size.
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun getItems(): List<BridgeTreatmentCareData> = items

    fun updateItem(index: Int, item: BridgeTreatmentCareData) {
        items[index] = item
        notifyItemChanged(index)
    }

    fun enableReadOnly() {
        readOnly = true
        notifyDataSetChanged()
    }

    fun setDate(date: Date?) {
        // An equal date is ignored, which avoids a full redraw.
        if (this.date != date) {
            this.date = date
            notifyDataSetChanged()
        }
    }

    fun setItems(acts: List<BridgeTreatmentCareData>) {
        items.clear()
        items.addAll(acts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun moveItem(source: Int, target: Int) {
        // Collections.swap exchanges the two entries. With source 0 and target 1 on [A, B, C], the
        // list becomes [B, A, C].
        Collections.swap(items, source, target)
        notifyItemMoved(source, target)
    }

    override fun onClick(view: View?) {
        val careData = view?.tag as? BridgeTreatmentCareData
        careData?.let {
            // The position comes from indexOf, which returns the first item equal to the clicked
            // one, not from the holder.
            onItemClickListener?.let { click -> click(items.indexOf(careData), careData) }
        }
    }

    fun setOnItemClickListener(function: ((position: Int, item: BridgeTreatmentCareData) -> Unit)?) {
        onItemClickListener = function
    }

    fun setHighlighted(highlighted: Boolean) {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted
            notifyDataSetChanged()
        }
    }

    class TreatmentCareViewHolder(private val root: View) :
            RecyclerView.ViewHolder(root), ItemTouchViewHolder {
        val dateText: TextView = itemView.findViewById(R.id.care_date)
        val hourText: TextView = itemView.findViewById(R.id.care_hour)
        val apIndicator: View = itemView.findViewById(R.id.care_ap)
        val nightIndicator: View = itemView.findViewById(R.id.care_night_increase)
        val editButton: View = itemView.findViewById(R.id.care_edit)
        val dragHandle: View = itemView.findViewById(R.id.care_drag_handle)

        /**
         * The row returns to full opacity while touch handling has it selected.
         */
        override fun onSelected() {
            itemView.alpha = 1f
        }

        override fun onClear() {
            // When touch handling clears the row, it is left at 0.75 alpha.
            itemView.alpha = 0.75f
        }
    }
}
