/*
 * Shows CollapsingGarlaTra entries as single-label rows and reports taps to one optional listener.
 * Each bound row stores its item in the view tag. The adapter itself is the click listener of
 * every row, so onClick reads the tag to find which item was tapped instead of tracking positions.
 */
package treatment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.collapse.CollapsingGarlaTra
import org.koin.core.component.KoinComponent

class PeriodAdapter : RecyclerView.Adapter<PeriodAdapter.PeriodViewHolder>(), KoinComponent, View.OnClickListener {

    private val periods: MutableList<CollapsingGarlaTra> = mutableListOf()
    private var onItemClickListener: ((CollapsingGarlaTra) -> Unit)? = null

    override fun onBindViewHolder(holder: PeriodViewHolder, index: Int) {
        val item = periods[index]
        // The tag is rewritten on each bind, so a recycled row reports its current item, not the
        // one it showed before.
        holder.itemView.tag = item
        holder.labelText.text = item.interval
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.item_period, parent, false)
                .apply { setOnClickListener(this@PeriodAdapter) }
                .let { PeriodViewHolder(it) }
    }

    fun setPeriods(periods: List<CollapsingGarlaTra>) {
        this.periods.clear()
        this.periods.addAll(periods)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = periods.size

    /**
     * A click on a view without a CollapsingGarlaTra tag, or with no listener set, does nothing.
     */
    override fun onClick(v: View?) {
        (v?.tag as? CollapsingGarlaTra)?.let { onItemClickListener?.invoke(it) }
    }

    fun setOnItemClickListener(function: ((CollapsingGarlaTra) -> Unit)?) {
        onItemClickListener = function
    }

    class PeriodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val labelText: TextView = itemView.findViewById(R.id.period_label)
    }
}
