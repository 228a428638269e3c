package touch

/** A row that shows when it is picked up for a drag and when it is let go (see drag.DragCallback). */
interface ItemTouchViewHolder {
    fun onSelected()
    fun onClear()
}
