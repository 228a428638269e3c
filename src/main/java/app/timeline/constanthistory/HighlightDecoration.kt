/*
 * Paints a highlight behind every visible row whose item is an important history item, plus a
 * narrow strip along the row's left edge. onDraw walks the attached child views, finds each one's
 * adapter position and asks the ConstantHistoryAdapter for that row; rows from any other adapter
 * are never highlighted.
 */
package app.timeline.constanthistory

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import constant.history.ConstantHistoryRow
import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.utils.stripAlpha

internal class HighlightDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        strokeWidth = 2f.dpToPx()
    }
    /**
     * Reused on every draw so no rectangle is allocated per row.
     */
    private val itemBounds = Rect()

    private fun drawMarker(canvas: Canvas, parent: RecyclerView, child: View, index: Int) {
        if (!shouldDrawMarker(parent, index)) return

        val color = ContextCompat.getColor(parent.context, ColorRes.highlightedRow)

        paint.color = color
        paint.style = Paint.Style.FILL
        // The bounds include decorations and margins, so the highlight also covers the space
        // around the row.
        parent.getDecoratedBoundsWithMargins(child, itemBounds)
        canvas.drawRect(itemBounds, paint)

        paint.color = color.stripAlpha()
        // The second pass narrows the same rectangle to 3 dp from the left edge and fills it with
        // the color returned by stripAlpha.
        itemBounds.right = itemBounds.left + 3.dpToPx()
        canvas.drawRect(itemBounds, paint)
    }

    private fun shouldDrawMarker(parent: RecyclerView, index: Int): Boolean {
        return (parent.adapter as? ConstantHistoryAdapter)
            ?.getRow(index)
            ?.let { it as? ConstantHistoryRow.ConstantHistoryItemRow }
            ?.isImportant == true
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            // Children that have no adapter position, such as rows being animated out, are
            // skipped.
            if (index != RecyclerView.NO_POSITION) {
                drawMarker(canvas, parent, child, index)
            }
        }
    }
}
