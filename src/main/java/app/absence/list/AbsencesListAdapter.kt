/*
 * Shows AbsenceRow items in a RecyclerView, each with a title and a reason line in two colours.
 * setAbsences replaces the whole backing list and redraws everything. onBindViewHolder stores each
 * row in its item view's tag. The adapter is itself the click listener of every inflated item
 * view, so onClick reads that tag back and hands the row to the callback from
 * setOnAbsenceClickListener.
 */
package app.absence.list

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.absence.AbsenceRow
import app.ids.ColorRes
import app.ids.Layouts
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.AbsenceReason
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AbsencesListAdapter : RecyclerView.Adapter<AbsencesListAdapter.AbsenceViewHolder>(), View.OnClickListener, KoinComponent {

    private val context: Context by inject()

    private val absences = ArrayList<AbsenceRow>()
    /**
     * Defaults to a no-op, so clicks made before setOnAbsenceClickListener is called are ignored.
     */
    private var onItemClickListener: (AbsenceRow) -> Unit = { }

    /**
     * Produces "<label> : <reason>", with the label in the label colour and the reason in the
     * value colour. EXCLUSIVE_EXCLUSIVE keeps each span from spreading onto text appended after
     * it.
     */
    private fun buildAbsenceReasonText(reason: AbsenceReason): SpannableStringBuilder = SpannableStringBuilder().apply {
        val categoryLabel: String = context.getString(ResourceIds.absence_reason_label) + " : "
        val reasonLabel: String = context.getString(reason.labelResId)
        append(categoryLabel, ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.label_text)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(reasonLabel, ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.value_text)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onBindViewHolder(holder: AbsenceViewHolder, position: Int) {
        val absence = absences[position]
        // onClick reads this tag to know which row was tapped. It is set again on every bind
        // because holders are recycled across positions.
        holder.itemView.tag = absence
        holder.titleView.text = absence.label
        holder.reasonView.text = buildAbsenceReasonText(absence.reason)
    }

    /**
     * The adapter is attached as listener once per inflated view rather than per bind, which works
     * because the row comes from the tag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsenceViewHolder = LayoutInflater.from(parent.context).inflate(Layouts.item_absence, parent, false).apply {
        setOnClickListener(this@AbsencesListAdapter)
    }.run { AbsenceViewHolder(this) }

    fun setAbsences(absencesList: List<AbsenceRow>) {
        this.absences.apply {
            clear()
            addAll(absencesList)
        }
        notifyDataSetChanged()
    }

    fun setOnAbsenceClickListener(callback: (AbsenceRow) -> Unit) {
        onItemClickListener = callback
    }

    override fun getItemCount(): Int = absences.size

    override fun onClick(v: View?) {
        val tag = v?.tag
        if (tag is AbsenceRow) onItemClickListener(tag)
    }

    class AbsenceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById<TextView>(ViewIds.absence_title)
        val reasonView: TextView = view.findViewById<TextView>(ViewIds.absence_reason)
    }
}
