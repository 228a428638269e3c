/*
 * Shows a list of text labels in a RecyclerView and picks a row layout for each kind of label.
 * replaceItems swaps in the whole list and redraws it. getItemViewType turns each label subtype
 * into a number, and onCreateViewHolder turns that number back into a layout. onBindViewHolder
 * then puts the label's text into the row's text1 view.
 */
package app.reader.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import labels.TextLabel

internal class ReaderItemAdapter : RecyclerView.Adapter<ReaderItemAdapter.ItemViewHolder>() {

    companion object {
        const val MAX_VISIBLE = 8
    }

    private val items = mutableListOf<TextLabel>()

    fun replaceItems(items: List<TextLabel>) {
        // The adapter copies the labels into its own list, so later changes to the caller's list
        // don't reach it.
        this.items.clear()
        this.items.addAll(items)
        // Nothing tracks which items changed, so every visible row is rebound.
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // This when has no else branch, so it must cover every TextLabel subtype, and a new
        // subtype must get a number here too.
        return when (item) {
            is TextLabel.GroupLabel   -> 2
            is TextLabel.FeatureLabel -> 3
            is TextLabel.VersionLabel -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layout = when (viewType) {
            1 -> IdResources.versionItemLayout
            2 -> IdResources.groupItemLayout
            else -> IdResources.featureItemLayout
        }
        val view = LayoutInflater
            .from(parent.context)
            .inflate(layout, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.titleView.text = items[position].text
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Every row layout must contain a TextView with id android.R.id.text1. Otherwise
         * findViewById returns null, and assigning that to this non-null field throws.
         */
        val titleView: TextView = itemView.findViewById(android.R.id.text1)
    }
}
