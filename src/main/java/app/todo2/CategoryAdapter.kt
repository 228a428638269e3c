/*
 * Shows LoadableState categories in a RecyclerView, each row with a title, an icon, and either a
 * count subtitle or a Lottie animation for the loading, failure or success states. setItems
 * replaces the whole list, while updateItem swaps in one entry that it finds by runtime class.
 * Every row shares one click listener, which reads the bound item back from the row's view tag and
 * passes it to the callback set through setOnItemClick.
 */
package app.todo2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import animation.LottieState
import app.dispense.state.LoadableState
import app.ids.R
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>(), KoinComponent {

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.category_title)
        val animationView: LottieAnimationView = view.findViewById(R.id.category_animation)
        val subtitleView: TextView = view.findViewById(R.id.category_count)
        val iconView: ImageView = view.findViewById(R.id.category_icon)
    }

    /**
     * Starts as a no-op, so clicks that come before setOnItemClick are ignored.
     */
    private var onItemClick: (LoadableState) -> Unit = {}
    private val items = arrayListOf<LoadableState>()
    /**
     * Created once and given to every holder; it reads the item from the tag, so rebinding a
     * recycled row never needs a new listener.
     */
    private val clickListener = View.OnClickListener { onItemViewClick(it) }

    /**
     * The tag is set in onBindViewHolder; the safe cast drops clicks on a view whose tag is not a
     * LoadableState.
     */
    private fun onItemViewClick(view: View) {
        (view.tag as? LoadableState)?.also(onItemClick)
    }

    fun setItems(items: List<LoadableState>) {
        // The list is copied, so later changes to the caller's list are not shown until setItems
        // is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (LoadableState) -> Unit) {
        onItemClick = listener
    }

    fun updateItem(category: LoadableState) {
        // Items match by runtime class, so the list is assumed to hold at most one item per
        // LoadableState subclass, and the first match wins; with no match the index is -1 and the
        // update is dropped.
        val oldItemIndex = items.indexOfFirst { it::class.java == category::class.java }
        if (oldItemIndex > -1 && category.hasChanged(items[oldItemIndex])) {
            items[oldItemIndex] = category
            notifyItemChanged(oldItemIndex)
        }
    }

    // A loading item is always treated as changed
    private fun LoadableState.hasChanged(other: LoadableState): Boolean {
        // The final isLoading check only decides the result when the new item is not loading, for
        // example an old loading item replaced by a done one returns true.
        return isLoading ||
                javaClass != other.javaClass ||
                title != other.title ||
                bgImagePath != other.bgImagePath ||
                itemsCount != other.itemsCount ||
                isDone != other.isDone ||
                isLoading != other.isLoading
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_todo_category, parent, false)
        // The listener and the Lottie preparation run once per created holder, not on each bind.
        return CategoryViewHolder(view).apply {
            itemView.setOnClickListener(clickListener)
            LottieState.prepare(animationView)
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        // The click listener reads this tag back to find the item.
        holder.itemView.tag = item
        holder.titleView.setText(item.title)
        // bgImagePath is passed as a drawable resource id.
        holder.iconView.setImageResource(item.bgImagePath)

        // The checks run loading, then error, then done, then count, so an item that is done but
        // has an error shows FAILURE.
        if (item.isLoading) {
            holder.subtitleView.setVisible(false)
            holder.animationView.setVisible(true)
            LottieState.jumpTo(holder.animationView, LottieState.LOADING)
            return
        }

        if (item.error != null) {
            holder.subtitleView.setVisible(false)
            holder.animationView.setVisible(true)
            LottieState.jumpTo(holder.animationView, LottieState.FAILURE)
            return
        }

        if (item.isDone) {
            holder.subtitleView.setVisible(false)
            holder.animationView.setVisible(true)
            LottieState.jumpTo(holder.animationView, LottieState.SUCCESS)
            return
        }

        // Both visibilities are set again because holders are recycled and a row may still show
        // the previous item's animation.
        holder.animationView.setVisible(false)
        holder.subtitleView.setVisible(true)
        holder.subtitleView.text = item.itemsCount
    }
}
