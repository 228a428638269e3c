package app.choice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.setVisible

/**
 * Binds text items to rows that each have a label and a toggle view, and reports row taps and
 * toggle taps as positions. The toggle handler and the selected-state predicate are set through
 * chainable setters. Until they are set, no toggle is visible and toggle taps do nothing.
 */
class ItemListAdapter(private val items: List<CharSequence>, private val onItemClicked: (Int) -> Unit) :
    RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    private var onSelectHandler: (Int) -> Unit = ClickNoOpHandler
    private var isSelectedPredicate: (Int) -> Boolean = DefaultSelectPredicate

    /**
     * The click lambdas read this field at tap time, so a new handler takes effect at once. A new
     * predicate only affects rows bound afterwards.
     */
    fun setOnSelectHandler(handler: (Int) -> Unit) = apply {
        onSelectHandler = handler
    }

    fun setSelectedPredicate(predicate: (Int) -> Boolean) = apply {
        isSelectedPredicate = predicate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(IdResources.item_choice, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A position past the list end leaves the holder showing whatever it was last bound to.
        val item = items.getOrNull(position) ?: return
        holder.label.text = item
        // The position is captured at bind time, so a row that moves without being rebound reports
        // its old index.
        holder.view.setOnClickListener {
            onItemClicked(position)
        }
        holder.toggleView.setVisible(isSelectedPredicate(position))
        holder.toggleView.setOnClickListener {
            onSelectHandler(position)
        }
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(ViewIds.choice_label)
        val toggleView: View = view.findViewById(ViewIds.choice_toggle)
    }

    private object ClickNoOpHandler : (Int) -> Unit {
        override fun invoke(position: Int) {}
    }

    private object DefaultSelectPredicate : (Int) -> Boolean {
        override fun invoke(position: Int) = false
    }
}
