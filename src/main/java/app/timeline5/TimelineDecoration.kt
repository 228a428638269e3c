/*
 * Draws under each visible timeline row: vertical connector lines through the row's marker view,
 * and a tint with a narrow left bar for pinned or important items. Every row model comes from the
 * RecyclerView's adapter, and only a TimelineItemAdapter provides them; with any other adapter
 * nothing is drawn. A pinned item row starts a group, so connectors never cross into it. All
 * helpers share one Rect and one Paint, and each one resets what it uses before drawing.
 */
package app.timeline5

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.ViewIds
import app.timeline3.TimelineRow
import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.utils.stripAlpha

class TimelineDecoration : RecyclerView.ItemDecoration() {

  /**
   * All helpers reuse this scratch rect, and each refills it first, which matters because
   * drawTagBar narrows its right edge.
   */
  private val bounds = Rect()
  private val paint = Paint().apply {
    strokeWidth = 2f.dpToPx()
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.layoutManager == null) return

    for (i in 0 until parent.childCount) {
      val child = parent.getChildAt(i)
      val position = parent.getChildAdapterPosition(child)
      // -1 is RecyclerView.NO_POSITION, a child that has no adapter position; it is skipped.
      if (position == -1) continue

      // The helpers run in this order, so the row tint from drawTagBar is painted over both
      // connector lines.
      drawConnectorAbove(canvas, parent, child, position)
      drawConnectorBelow(canvas, parent, child, position)
      drawTagBar(canvas, parent, child, position)
    }
  }

  private fun drawConnectorAbove(
    canvas: Canvas,
    parent: RecyclerView,
    child: View,
    position: Int,
  ) {
    if (isGroupStart(parent, position)) return

    val item = getItemAt(parent, position - 1)
    // The line takes its color from the previous row's type; rows of any other type stop the line.
    val colorRes = item?.let { colorForItem(it) } ?: return
    val marker = findMarkerView(parent, position) ?: return
    paint.color = ContextCompat.getColor(parent.context, colorRes)
    paint.style = Paint.Style.STROKE
    parent.getDecoratedBoundsWithMargins(child, bounds)
    // Centers the line on the marker: if marker.left is 40 and its width is 12, x is 46.
    val x = marker.left + marker.width / 2f

    // The top end follows translationY, so the line moves with an animated row.
    canvas.drawLine(
      x,
      bounds.top.toFloat() + child.translationY,
      x,
      bounds.top.toFloat() + marker.top,
      paint
    )
  }

  private fun drawConnectorBelow(
    canvas: Canvas,
    parent: RecyclerView,
    child: View,
    position: Int,
  ) {
    if (isGroupStart(parent, position + 1)) return
    // A line is drawn below only when the next row is an item row that is not pinned.
    getItemAt(parent, position + 1)
      ?.takeIf { it is TimelineRow.TimelineItemRow }
      ?: return

    val item = getItemAt(parent, position)
    val colorRes = item?.let { colorForItem(it) } ?: return
    val marker = findMarkerView(parent, position) ?: return
    paint.color = ContextCompat.getColor(parent.context, colorRes)
    paint.style = Paint.Style.STROKE
    parent.getDecoratedBoundsWithMargins(child, bounds)
    val x = marker.left + marker.width / 2f

    canvas.drawLine(
      x,
      bounds.top.toFloat() + marker.bottom,
      x,
      bounds.bottom.toFloat() + child.translationY,
      paint
    )
  }

  private fun drawTagBar(
    canvas: Canvas,
    parent: RecyclerView,
    child: View,
    position: Int,
  ) {
    // Rows that are neither pinned nor important get no tint or bar.
    val colorRes = colorOfItem(parent, position) ?: return
    val tagColor = ContextCompat.getColor(parent.context, colorRes)
    val barFillColor = tagColor
    val barBorderColor = tagColor.stripAlpha()
    val barWidth = 3.dpToPx()
    paint.color = barFillColor
    paint.style = Paint.Style.FILL
    parent.getDecoratedBoundsWithMargins(child, bounds)

    // Tint the whole row first, then draw a narrow bar along its left edge
    canvas.drawRect(bounds, paint)

    paint.color = barBorderColor
    // If 3.dpToPx() gives 6 and bounds.left is 0, the bar covers x 0 to 6 in the stripAlpha color.
    bounds.right = bounds.left + barWidth

    canvas.drawRect(bounds, paint)
  }

  private fun colorOfItem(parent: RecyclerView, position: Int): Int? {
    val item = getItemAt(parent, position)
    return when {
      item == null -> null
      item !is TimelineRow.TimelineItemRow -> null
      // Pinned is checked first, so a row that is both pinned and important gets the pinned color.
      item.data?.isPinned == true -> ColorRes.timelinePinned
      item.data?.isImportant == true -> ColorRes.timelineImportant
      else -> null
    }
  }

  private fun colorForItem(row: TimelineRow): Int? {
    return when (row) {
      is TimelineRow.TimelineItemRow.ObservationTimelineItemRow,
      is TimelineRow.TimelineItemRow.AudioTimelineItemRow,
      is TimelineRow.TimelineItemRow.PhotoTimelineItemRow,
      is TimelineRow.TimelineItemRow.PdfTimelineItemRow -> ColorRes.timelineLine
      is TimelineRow.TimelineItemRow.CareTimelineItemRow -> ColorRes.timelineCareLine
      is TimelineRow.TimelineItemRow.ConstantTimelineItemRow -> ColorRes.timelineConstantLine
      else -> null
    }
  }

  private fun getItemAt(parent: RecyclerView, position: Int): TimelineRow? {
    // With any other adapter type this returns null, and every helper then skips drawing.
    return (parent.adapter as? TimelineItemAdapter)?.getItem(position)
  }

  private fun isGroupStart(parent: RecyclerView, position: Int): Boolean {
    val item = getItemAt(parent, position)
    return item is TimelineRow.TimelineItemRow && item.data?.isPinned == true
  }

  private fun findMarkerView(parent: RecyclerView, position: Int): View? {
    // Returns null when the position has no bound view holder or the row has no marker, and the
    // connector is then skipped.
    return parent.findViewHolderForAdapterPosition(position)?.itemView
      ?.findViewById<View>(ViewIds.timelineMarker)
  }
}
