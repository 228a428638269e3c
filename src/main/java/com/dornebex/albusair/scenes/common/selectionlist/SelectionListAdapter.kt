/*
 * Fills a RecyclerView with the labels in order, one stock simple_list_item_1 row each, and
 * reports taps as positions.
 */
package com.dornebex.albusair.scenes.common.selectionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One tappable row per label; a tap reports the row's position to [onItemSelected]. */
class SelectionListAdapter(
    private val labels: List<String>,
    private val onItemSelected: (Int) -> Unit,
) : RecyclerView.Adapter<SelectionListAdapter.LabelViewHolder>() {

    class LabelViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LabelViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.label.text = labels[position]
        /**
         * The position is read at tap time, not bind time, so it stays right after rows move. It
         * is RecyclerView.NO_POSITION (-1) if the row has no position then.
         */
        holder.label.setOnClickListener { onItemSelected(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = labels.size
}
