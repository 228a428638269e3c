/*
 * A RecyclerView adapter that lists grabbed positions by label and passes a tapped label's
 * position to one callback. setPositions replaces the whole list and redraws every row. Each bound
 * label keeps its position in its tag, and onClick reads it back from there.
 */
package app.patient.gps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import position.GrabbedPosition

class PositionAdapter : RecyclerView.Adapter<PositionAdapter.PositionViewHolder>(), View.OnClickListener {

    private val positions = mutableListOf<GrabbedPosition>()

    /**
     * Defaults to a no-op, so taps made before setOnItemClickListener are ignored.
     */
    private var callback: (GrabbedPosition) -> Unit = {}

    override fun onBindViewHolder(holder: PositionViewHolder, position: Int) {
        holder.label.tag = positions[position]
        holder.label.text = positions[position].label
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(IdResources.positionItem, parent, false)
        // One shared listener serves every row, and the tapped item comes from the view tag rather
        // than the adapter position.
        return PositionViewHolder(view).apply { label.setOnClickListener(this@PositionAdapter) }
    }

    override fun getItemCount(): Int {
        return positions.size
    }

    override fun onClick(v: View) {
        (v.tag as? GrabbedPosition)?.let(callback)
    }

    class PositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val label: TextView = itemView.findViewById(ViewIds.positionLabel)
    }

    fun setOnItemClickListener(callback: (GrabbedPosition)->Unit) {
        this.callback = callback
    }

    fun setPositions(positions: List<GrabbedPosition>) {
        this.positions.clear()
        this.positions.addAll(positions)
        notifyDataSetChanged()
    }
}
