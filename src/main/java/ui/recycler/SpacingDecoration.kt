/*
 * Sets horizontal offsets for items in a RecyclerView that uses a LinearLayoutManager. Inner sides
 * get half the spacing, so neighbouring items sit spacingInPx apart. The outer side of the first
 * and last items is sized from the parent and item widths. The stored widths of those end items
 * decide when another decoration pass is requested.
 */
package ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Centers the first and last items horizontally and spaces the others evenly.
class SpacingDecoration(
    private val spacingInPx: Int
) : RecyclerView.ItemDecoration() {

    private var firstWidth = -1
    private var lastWidth = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        val layoutManager = parent.layoutManager as LinearLayoutManager
        when (position) {
            0 -> {
                // The offset depends on the item's width, so refresh once it changes.
                if (view.width != firstWidth) {
                    OneShotPreDrawListener.add(view) {
                        parent.invalidateItemDecorations()
                    }
                }
                firstWidth = view.width
                // Example: a parent of 1000 px, an item of 400 px and a spacing of 20 give a left
                // offset of (1000 - 400 + 20) / 2 = 310.
                outRect.left = (parent.width - view.width + spacingInPx) / 2
                if (layoutManager.itemCount > 1) {
                    outRect.right = spacingInPx / 2
                } else {
                    // A lone item gets the same offset on both sides.
                    outRect.right = outRect.left
                }
            }
            // This is checked after 0, so a list with a single item never reaches this branch.
            layoutManager.itemCount - 1 -> {
                if (view.width != lastWidth) {
                    OneShotPreDrawListener.add(view) {
                        parent.invalidateItemDecorations()
                    }
                }
                lastWidth = view.width
                outRect.right = (parent.width - view.width + spacingInPx) / 2
                outRect.left = spacingInPx / 2
            }
            else -> {
                outRect.left = spacingInPx / 2
                outRect.right = spacingInPx / 2
            }
        }
    }
}
