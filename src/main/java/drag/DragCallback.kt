/*
 * Turns RecyclerView drag gestures into ItemMoveCallback calls: rows move only up or down, swiping
 * is off, and each move is reported as a pair of adapter positions. A row that implements
 * ItemTouchViewHolder is also told when a drag picks it up and when it is let go.
 */
package drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import touch.ItemTouchViewHolder

/** Lets rows be dragged up and down (the adapter starts the drag) and reports the drags to [callback]. */
class DragCallback(private val callback: ItemMoveCallback) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * ItemTouchHelper treats the move as made only when the callback returns true.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        callback.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only the start of a drag is reported; when the drag ends, the holder here is null and
        // clearView runs instead.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            callback.onItemSelected(viewHolder.bindingAdapterPosition)
            (viewHolder as? ItemTouchViewHolder)?.onSelected()
        }
    }

    /**
     * Called when the drag ends, so onClear follows the onSelected sent at its start.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchViewHolder)?.onClear()
    }
}
