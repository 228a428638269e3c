/*
 * Adds a left swipe to a list. The callback asks the row's adapter, if it is a
 * SectionTitleProvider, for a title at that position. Rows with no title cannot be swiped. Rows
 * with a title show it behind them as they slide, and the adapter's action runs when the swipe
 * completes.
 */
package helpers

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import sections.SectionTitleProvider

/**
 * Lets the rows of a [SectionTitleProvider] adapter be swiped to the left to run its action.
 */
object RecyclerHelper {
    fun attach(recyclerView: RecyclerView) {
        ItemTouchHelper(SwipeActionCallback()).attachToRecyclerView(recyclerView)
    }

    private class SwipeActionCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.RIGHT
            textSize = 40f
        }

        private fun titleOf(holder: RecyclerView.ViewHolder) =
            (holder.bindingAdapter as? SectionTitleProvider)?.getSectionTitle(holder.bindingAdapterPosition)

        /**
         * Zero turns swiping off when the adapter is not a provider or gives no title for that
         * position.
         */
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (titleOf(viewHolder) == null) 0 else super.getSwipeDirs(recyclerView, viewHolder)

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.bindingAdapterPosition
            // The row slides back; the action decides whether it leaves the list.
            viewHolder.bindingAdapter?.notifyItemChanged(position)
            (viewHolder.bindingAdapter as? SectionTitleProvider)?.performActionAt(position)
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            titleOf(viewHolder)?.let { title ->
                val item = viewHolder.itemView
                // Centers the text vertically. With ascent -37 and descent 10, a 100-pixel row at
                // top 0 gets a baseline of 50 + 13.5 = 63.5.
                val baseline = item.top + item.height / 2f - (paint.descent() + paint.ascent()) / 2
                c.drawText(title, item.right - 32f, baseline, paint)
            }
            // The decoration draws before the child, so the title stays under the row that super
            // slides by dX.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
}
