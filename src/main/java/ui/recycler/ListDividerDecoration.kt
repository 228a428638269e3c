package ui.recycler

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Item decoration that allows providing any custom drawable as separator.
 *
 * It also provides some options to ignore decoration for specific positions:
 *  - drawing first divider is configurable.
 *  - drawing last divider is configurable.
 *  - drawing any divider can be decided for each position utilizing the assigned [shouldIgnoreForPosition]
 *
 * @param displayFirstDecoration Specifies whether to draw a divider at the top of the first item. Default is false.
 * @param displayLastDecoration Specifies whether to draw a divider at the bottom of the last item. Default is false.
 * @param dividerId The drawable resource to be used as divider.
 * @param shouldIgnoreForPosition Specifies for which list item positions no divider shall be drawn by returning `true`.
 */
class ListDividerDecoration(
    private val displayFirstDecoration: Boolean = false,
    private val displayLastDecoration: Boolean = false,
    dividerId: Int = R.drawable.divider,
    private val shouldIgnoreForPosition:
        (adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int) -> Boolean
) : RecyclerView.ItemDecoration(), KoinComponent {
    private val dividerBounds = Rect()

    /**
     * Resolved once at construction from the Koin-provided Context; checkNotNull throws if the
     * resource gives no drawable.
     */
    private val divider: Drawable = checkNotNull(ContextCompat.getDrawable(get(), dividerId))

    /**
     * Use this alternative, more comfortable constructor,
     * when there can be more than one view type which shall be ignored.
     *
     * @param displayFirstDecoration Specifies whether to draw a divider at the top of the first item. Default is false.
     * @param displayLastDecoration Specifies whether to draw a divider at the bottom of the last item. Default is false.
     * @param viewTypeToIgnore List of view types where no separator should be drawn.
     * @param dividerId The drawable resource to be used as divider
     */
    constructor(
        displayFirstDecoration: Boolean = false,
        displayLastDecoration: Boolean = false,
        viewTypeToIgnore: List<Int> = emptyList(),
        dividerId: Int = R.drawable.divider,
    ) : this(
        displayFirstDecoration,
        displayLastDecoration,
        dividerId,
        { adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position ->
            viewTypeToIgnore.contains(adapter.getItemViewType(position))
        }
    )

    private fun isIgnoredPosition(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter
        // Positions past the end count as not ignored, including position + 1 of the last item. So
        // the last item's divider depends only on displayLastDecoration.
        return if (adapter == null || position >= adapter.itemCount) {
            false
        } else {
            shouldIgnoreForPosition(adapter, position)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (isIgnoredPosition(parent, adapterPosition)) {
            outRect.setEmpty()
        } else {
            // Each non-ignored item reserves the divider height below itself, the last item
            // included. No space is reserved above the first item.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until a layout manager is attached.
        parent.layoutManager ?: return
        canvas.save()

        var left = 0
        var right = parent.width
        // With clipToPadding, dividers span only the padded width and are clipped to the padded
        // area. Otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        }

        (0 until parent.childCount).forEach { index ->
            val child: View = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)

            // discard lonely view holder
            if (position == RecyclerView.NO_POSITION) {
                return@forEach
            }

            val thisElementDeclaredAsIgnored = isIgnoredPosition(parent, position)
            val nextElementDeclaredAsIgnored = isIgnoredPosition(parent, position + 1)

            if (thisElementDeclaredAsIgnored || nextElementDeclaredAsIgnored) {
                // no divider below this item when it or the next item is ignored
                return@forEach
            }

            // Example: with 5 items, position 4 gets a bottom divider only when
            // displayLastDecoration is true.
            if (displayLastDecoration || position != (parent.adapter?.itemCount ?: 0) - 1) {
                parent.getDecoratedBoundsWithMargins(child, dividerBounds)

                // Adding translationY keeps the divider moving with an item while it is
                // translated, e.g. during animations.
                val translationY = child.translationY.roundToInt()
                val bottom = dividerBounds.bottom + translationY
                // The divider fills the bottom of the decorated bounds, i.e. the offset reserved
                // in getItemOffsets. E.g. bottom 300 and height 2 give top 298.
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)

                // The top divider overlaps item 0 because no offset is reserved above it. It is
                // only reached when item 0's bottom divider is drawn.
                if (displayFirstDecoration && position == 0) {
                    val topDivider = dividerBounds.top + translationY
                    val bottomDivider = topDivider + divider.intrinsicHeight
                    divider.setBounds(left, topDivider, right, bottomDivider)
                    divider.draw(canvas)
                }
            }
        }
        // Restores the state saved before clipRect so the clip does not carry over into later
        // drawing.
        canvas.restore()
    }
}
