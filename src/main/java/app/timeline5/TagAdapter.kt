/*
 * Shows FilteringTag entries as TimelineTagView chips in a RecyclerView and keeps a set of
 * selected tags that stays separate from the item list. The constructor flags set each view's
 * size, enabled state and bottom margin once, when the view is created. Every item view shares one
 * click listener. After setClickListener has been called, taps only run that callback; until then,
 * a tap changes the selection, refreshes the affected rows and passes the set to the selection
 * callback. Call enableMultiSelect before setSelection or any taps, because both read the flag.
 */
package app.timeline5

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import app.timeline3.FilteringTag
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.resolveSelection
import com.dornebex.albusair.utils.toggleItem
import com.dornebex.albusair.views.view.TimelineTagView
import org.koin.core.component.KoinComponent

@SuppressLint("NotifyDataSetChanged")
class TagAdapter(
    private val reducedTags: Boolean = false,
    private val isMultiline: Boolean = true,
    private val isReadOnly: Boolean = false,
) : RecyclerView.Adapter<TagAdapter.TagViewHolder>(), KoinComponent {

  class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tagView: TimelineTagView = itemView.findViewById(ViewIds.tagView)
  }

  /**
   * Stays false until enableMultiSelect is called; setSelection and the tap handler both read it.
   */
  private var multiSelect = false
  /**
   * Once true, every tap goes to clickListener and selection stops; nothing in the adapter sets it
   * back to false.
   */
  private var clickable = false
  private val clickHandler = TagClickListener()
  private val selectedItems = mutableSetOf<FilteringTag>()

  private val items = mutableListOf<FilteringTag>()
  private var onSelectionChanged: (Set<FilteringTag>) -> Unit = {}

  private var clickListener = {}

  /**
   * Passes the default empty lambda, so taps still skip selection but now do nothing.
   */
  fun clearClickListener(): TagAdapter {
    setClickListener()
    return this
  }

  override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
    val item = items[position]
    // The tag stored here is how the shared TagClickListener finds out which item was tapped.
    holder.tagView.tag = item
    holder.tagView.bindTag(item)
    // Selection is matched by item equality, not by position, so it still holds after the list is
    // replaced with equal items.
    holder.tagView.isSelected = selectedItems.contains(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
    return TagViewHolder(
      LayoutInflater.from(parent.context).inflate(
        IdResources.itemTimelineTag,
        parent,
        false
      )
    ).apply {
      with(tagView) {
        isSmall = reducedTags
        isEnabled = !isReadOnly
        if (!isMultiline) {
          (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = 0
          }
        }

        setOnClickListener(clickHandler)
      }
    }
  }

  inner class TagClickListener : View.OnClickListener {
    override fun onClick(v: View) {
      when {
        clickable -> clickListener()
        v.tag is FilteringTag -> {
          val item = v.tag as FilteringTag
          // With multiSelect off, tapping an unselected tag first clears the selection and redraws
          // the first previously selected tag.
          if (!multiSelect && !selectedItems.contains(item)) {
            val removed = selectedItems.firstOrNull()
            val removeIndex = items.indexOf(removed)
            selectedItems.clear()
            // Example with items [A, B], selection {A}, and B tapped: A's row at index 0 is
            // refreshed and the set is cleared, then B is processed below, so the callback sees
            // B's new state alone.
            removeIndex.nullIf { it !in 0..items.size }?.let(::notifyItemChanged)
          }

          selectedItems.toggleItem(item)
          items.indexOf(item).nullIf { it !in 0..items.size }?.let(::notifyItemChanged)
          // The adapter's own mutable set is passed, not a snapshot.
          onSelectionChanged(selectedItems)
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  fun setClickListener(clickListener: () -> Unit = {}) {
    clickable = true
    this.clickListener = clickListener
    notifyDataSetChanged()
  }

  fun setItems(items: List<FilteringTag>) {
    // Every item given here also starts out selected.
    setItemsWithSelection(items, items)
  }

  fun setItemsWithSelection(items: List<FilteringTag>, selectedItems: List<FilteringTag>) {
    this.items.clear()
    this.items.addAll(items)
    this.selectedItems.clear()
    this.selectedItems.addAll(selectedItems)
    notifyDataSetChanged()
  }

  fun setSelectionCallback(callback: (Set<FilteringTag>) -> Unit) {
    onSelectionChanged = callback
  }

  fun setSelection(selection: List<FilteringTag>) {
    selectedItems.clear()
    // The fallback lambda offers at most the first entry of selection; resolveSelection uses
    // multiSelect to decide what is kept.
    selectedItems += resolveSelection(selection, multiSelect) {
      listOfNotNull(selection.firstOrNull())
    }

    notifyDataSetChanged()
  }

  fun withItems(items: List<FilteringTag>) = apply {
    // Unlike setItems, this starts with nothing selected.
    setItemsWithSelection(items, listOf())
  }

  fun withSelectionCallback(callback: (Set<FilteringTag>) -> Unit) = apply {
    setSelectionCallback(callback)
  }

  fun enableMultiSelect() = apply {
    multiSelect = true
  }
}
