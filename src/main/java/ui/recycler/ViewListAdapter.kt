/*
 * Shows a fixed list of prebuilt views in a RecyclerView by wrapping each one in a FrameLayout
 * holder that fills its parent. setViews replaces the list and refreshes every item. Binding
 * empties the holder's container and adds the view for that position.
 */
package ui.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ViewListAdapter : RecyclerView.Adapter<ViewListAdapter.ContainerViewHolder>() {

    private val items = mutableListOf<View>()

    // Every position gets its own view type, so a holder is never shared between views.
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContainerViewHolder {
        return ContainerViewHolder(parent.context)
    }

    override fun onBindViewHolder(viewHolder: ContainerViewHolder, position: Int) {
        viewHolder.container.run {
            // The container is cleared first so that it holds only the view for this position.
            removeAllViews()
            addView(items.get(position))
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setViews(vararg views: View): ViewListAdapter {
        items.clear()
        items.addAll(views)
        notifyDataSetChanged()
        // Returns this adapter so that calls can be chained.
        return this
    }

    class ContainerViewHolder(context: Context) : RecyclerView.ViewHolder(
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    ) {
        val container = itemView as ViewGroup
    }
}
