package ui.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for [RecyclerView] that allows any layout and data combination and further allows providing a lambda for click on the item (when the click is handled by the view).
 *
 * Example:
 * ```
 * data class User(val name: String, val email: String)
 *
 * BindingListAdapter<User>(R.layout.item_user, { user, position -> Logger.log("User $position was clicked") }) { view, user ->
 *      view.textView.text = user.name
 *      view.textView2.text = user.email
 * }
 * ```
 */
class BindingListAdapter<E>(
    private val itemLayout: Int,
    private val onClickHandler: (item: E, position: Int) -> Unit,
    items: List<E>,
    private val binder: (view: View, item: E) -> Unit
) :
    RecyclerView.Adapter<BindingListAdapter.ViewHolder>() {

    constructor(
        itemLayout: Int,
        items: List<E>,
        binder: (view: View, item: E) -> Unit
    ) : this(itemLayout, { _, _ -> }, items, binder)

    constructor(
        itemLayout: Int,
        onClickHandler: (item: E, position: Int) -> Unit,
        binder: (view: View, item: E) -> Unit
    ) : this(itemLayout, onClickHandler, emptyList(), binder)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Copied into an adapter-owned list, so later changes to the caller's list are not seen until
     * setItems is called.
     */
    private val items = items.toMutableList()

    /**
     * Updates the contents of the adapter with the given items
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<E>) {
        // Replaces the whole list and rebinds every item; no per-item change is reported.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * One listener is shared by all item views. It finds the item through the position stored in
     * the view's tag.
     */
    private val clickListener = ItemClickListener()

    private inner class ItemClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The tag is absent until the first bind, and a stale position past the end is dropped
            // by getOrNull.
            val position = v.tag as? Int ?: return
            val item = items.getOrNull(position) ?: return
            onClickHandler(item, position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        view.setOnClickListener(clickListener)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // need to store position for click listening. views are reused so they are no appropriate state holder
        holder.itemView.tag = position

        // An out-of-range position leaves the view unbound instead of throwing.
        items.getOrNull(position)?.let { item -> binder(holder.itemView, item) }
    }
}
