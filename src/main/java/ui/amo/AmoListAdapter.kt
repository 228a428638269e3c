/*
 * Shows a fixed list of Amo entries in a RecyclerView, one row per entry displaying its name. A
 * tap on a row passes that row's entry to the click callback supplied by the caller.
 */
package ui.amo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.models.core.am.Amo

class AmoListAdapter(
    private val items: List<Amo>,
    private val onItemClicked: (Amo) -> Unit
) : RecyclerView.Adapter<AmoListAdapter.AmoViewHolder>() {

    class AmoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rowView: View = view
        val nameView: TextView = view.findViewById(ViewIds.amo_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmoViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the list itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(IdResources.amo_list_item, parent, false)
        return AmoViewHolder(view)
    }

    override fun onBindViewHolder(holder: AmoViewHolder, position: Int) {
        // An out-of-range position returns early, so the holder keeps whatever it showed before.
        val amo = items.getOrNull(position) ?: return
        holder.nameView.text = amo.name
        // The listener is replaced on every bind, so a recycled row reports the entry now shown in
        // it.
        holder.rowView.setOnClickListener { onItemClicked(amo) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
