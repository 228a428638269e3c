/*
 * Shows a list of day dates in a RecyclerView, followed by one trailing add-button row. addDate
 * normalizes, de-duplicates and keeps the list sorted, while a click on a date row removes that
 * date; both notify the adapter of the exact position. Each date row's container carries its Date
 * as a view tag, which onClick uses to find the entry, and any other click goes to onUnknownClick.
 */
package treatment.intervals.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.DateFormats
import app.ids.IdResources
import app.ids.ViewIds
import app.mapping.api.Transform
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.startOfDay
import java.util.Date
import java.util.Locale

class DatesAdapter :
    RecyclerView.Adapter<DatesAdapter.DateViewHolder>(),
        View.OnClickListener {

    companion object {}

    private val dateFormatter: Transform<Date, String> =
        DateFormats.formatterFor(
            "dd MMMM yyyy",
            Locale.getDefault()
        )

    val dates: MutableList<Date> = mutableListOf()

    fun addDate(item: Date) {
        // Normalized with startOfDay first, so two inputs that map to the same Date are stored
        // once; Date equality compares the millisecond time.
        val date = item.startOfDay()
        if (date !in dates) {
            dates.add(date)
            dates.sort()
            // Sorting before the lookup makes indexOf return the date's final position, which the
            // insert notification needs.
            notifyItemInserted(dates.indexOf(date))
        }
    }

    fun setDates(items: List<Date>) {
        dates.clear()
        // Items are stored as given, neither normalized nor sorted, while addDate's duplicate
        // check and ordering assume both.
        dates.addAll(items)
        notifyDataSetChanged()
    }

    /** Called after a date is bound or removed. */
    var onDatesChanged: () -> Unit = { }

    /** Called when a click does not hit a listed date, e.g. on the add button. */
    var onUnknownClick: () -> Unit = { }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        when (holder) {
            is DateItemViewHolder -> if (position < dates.size) {
                val date = dates[position]
                holder.container.tag = date
                holder.dateText.text = dateFormatter(date)
                // Runs on every bind of a date row, not only when the list changes.
                onDatesChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DateViewHolder = when (viewType) {
        0 -> DateItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IdResources.dateItemLayout, parent, false)
        ).apply {
            container.setOnClickListener(this@DatesAdapter)
        }
        else -> AddButtonViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(IdResources.addButtonLayout, parent, false).apply {
                    setOnClickListener(this@DatesAdapter)
                }
        )
    }

    /**
     * One row past the dates holds the add button; 3 dates give 4 rows, with the button at
     * position 3.
     */
    override fun getItemCount(): Int = dates.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < dates.size) 0 else 1

    override fun onClick(v: View?) {
        when (val date = v?.tag) {
            is Date -> dates.indexOf(date).nullIf { it == -1 }?.let {
                dates.removeAt(it)
                notifyItemRemoved(it)
                onDatesChanged()
            } ?: onUnknownClick()
            else -> onUnknownClick()
        }
    }

    open class DateViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DateItemViewHolder(view: View) : DateViewHolder(view) {
        val dateText: TextView = view.findViewById(ViewIds.dateText)
        val container: View = view.findViewById(ViewIds.container)
    }

    class AddButtonViewHolder(view: View) : DateViewHolder(view)
}
