/*
 * Lists COVID positive periods, each row showing a start and an end date, and reports taps through
 * a callback. setItems copies the given periods into the adapter's own list and refreshes
 * everything. onBindViewHolder stores each period in its view's tag, which the one shared
 * PeriodClickListener reads to call onItemClickListener.
 */
package app.periods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.covid.period.CovidPositivePeriod
import app.ids.IdResources
import app.ids.ViewIds

class PeriodsAdapter() : RecyclerView.Adapter<PeriodsAdapter.PeriodViewHolder>() {

    private val items: MutableList<CovidPositivePeriod> = mutableListOf()
    /**
     * One instance serves every row view; it finds the period from the tag, not from a position.
     */
    private val clickListener = PeriodClickListener()
    /**
     * No-op until setOnItemClickListener is called; it is read at click time, so a later set
     * reaches views already created.
     */
    private var onItemClickListener: (CovidPositivePeriod) -> Unit = {}

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        val item = items[position]
        // Rebinding overwrites the tag, so a recycled view reports the period it now shows.
        holder.itemView.tag = item
        holder.startDateView.text = item.startDate
        holder.endDateView.text = item.endDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(IdResources.item_covid_period, parent, false)
        view.setOnClickListener(clickListener)
        return PeriodViewHolder(view)
    }

    fun setItems(items: List<CovidPositivePeriod>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (CovidPositivePeriod) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    class PeriodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startDateView: TextView = itemView.findViewById(ViewIds.period_start)
        val endDateView: TextView = itemView.findViewById(ViewIds.period_end)
    }

    private inner class PeriodClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Safe cast: a view without a period tag is ignored instead of throwing.
            val item = v.tag as? CovidPositivePeriod
            if (item != null) {
                onItemClickListener(item)
            }
        }

    }

}
