/*
 * Draws a vertical fast-scroll thumb and a hint bubble for a RecyclerView handed in through
 * attachRecyclerView. A scroll listener turns the list's scroll offset into a 0..1 progress value,
 * and updateThumbLayout turns that value into the positions of the thumb, the bubble and the hint
 * text before onDraw paints them. While the user drags, the view works the other way: the finger's
 * vertical fraction is mapped to an adapter position and the list scrolls there.
 * FastScrollListener is told when a drag starts and ends. The hint text comes from the first
 * visible ViewHolder, but only if it implements HintProvider.
 */
package com.dornebex.albusair.views.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.utils.dpToPx
import app.lifecycle3.InvalidatingProperty
import app.ids.ColorRes
import app.ids.DrawableRes
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent

/**
 * Gives the companion object access to Koin without needing a view instance; it is used to resolve
 * the Context for the color constants.
 */
private class KoinHolder : KoinComponent

/**
 * A draggable fast-scroll bar for RecyclerViews, drawn on the right-hand side of the view.
 */
@SuppressLint("ClickableViewAccessibility") // does custom handling in code
class AlbusFastScrollerView : View {

    interface HintProvider {
        fun getHintText(): String
    }

    interface FastScrollListener {
        fun onScrollStarted()
        fun onScrollEnded()
    }

    private val scrollListener = ThumbScrollListener()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 32.dpToPx().toFloat()
    }

    /**
     * Until attachRecyclerView is called, this is a bare RecyclerView with no layout manager or
     * adapter, so updateThumbLayout matches no branch and a drag scrolls nothing.
     */
    private var recyclerView: RecyclerView = RecyclerView(context)

    private inner class ThumbScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Progress is the scrolled distance divided by the maximum scrollable distance; for
            // example, offset 2000 with range 5000 and extent 1000 gives 2000 / 4000 = 0.5.
            val progress = recyclerView.computeVerticalScrollOffset()
                .toFloat() / (recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent())

            setProgress(progress)
        }
    }

    companion object {
        private val koinHolder = KoinHolder()

        private val CORNER_RADIUS = 2.dpToPx().toFloat()
        private val HINT_SIZE = 72.dpToPx()
        private val TRACK_WIDTH = 4.dpToPx()
        private val TRACK_HEIGHT = 32.dpToPx()
        private val PADDING = 8.dpToPx()
        private val EXTRA_WIDTH = 8.dpToPx()

        private val ACCENT_COLOR: Int =
            ContextCompat.getColor(koinHolder.getKoin().get<Context>(), ColorRes.scrollerAccent)
        private val HINT_TEXT_COLOR =
            ContextCompat.getColor(koinHolder.getKoin().get<Context>(), ColorRes.scrollerHintText)
        /**
         * Keeps the resource's RGB but forces alpha to 128, giving a half-transparent idle track.
         */
        private val TRACK_COLOR =
            ContextCompat.getColor(koinHolder.getKoin().get<Context>(), ColorRes.scrollerTrack).let { color ->
                Color.argb(
                    128,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            }
    }

    private var needsThumb: Boolean by InvalidatingProperty(false)
    private var showHint: Boolean by InvalidatingProperty(false)
    private var scrollProgress = 0F

    /**
     * The initial size is fixed here; onMeasure sets left and right, and updateThumbLayout sets
     * top and bottom.
     */
    private val trackRect = RectF(0F, 0F, TRACK_WIDTH.toFloat(), TRACK_HEIGHT.toFloat())

    private val hintRect = Rect(0, 0, HINT_SIZE, HINT_SIZE)
    private val hintTextPosition = PointF(0F, 0F)
    private var hintText = ""

    private fun updateThumbLayout() {
        trackRect.apply {
            // Moves the thumb over the height minus its own length, so progress 1 puts its bottom
            // edge at the view's bottom; for example, height 1000 and thumb 96 at progress 0.5
            // gives top 452.
            top = ((measuredHeight - TRACK_HEIGHT) * scrollProgress)
            bottom = top + TRACK_HEIGHT
        }

        hintRect.apply {
            // The bubble's bottom sits at the thumb's vertical center, with its top clamped to 0
            // so it never goes above the view.
            top = kotlin.math.max(0, trackRect.centerY().toInt() - HINT_SIZE)
            bottom = top + HINT_SIZE
        }
        hintTextPosition.apply {
            x = hintRect.centerX().toFloat() - (paint.measureText(hintText) / 2)
            // Ascent is negative, so subtracting the average of ascent and descent moves the
            // baseline down until the text is centered vertically in the bubble.
            y = hintRect.centerY().toFloat() - ((paint.ascent() + paint.descent()) / 2)
        }

        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is LinearLayoutManager -> {
                // With no adapter the count is -1.
                val itemCount = recyclerView.adapter?.itemCount ?: -1
                // The thumb is shown only when the list does not fit on screen, that is, when the
                // first visible item is not item 0 or the last visible item is not the final one.
                needsThumb =
                    layoutManager.findFirstVisibleItemPosition() > 0 || layoutManager.findLastVisibleItemPosition() < itemCount - 1

                recyclerView.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition())?.let {
                    if (it is HintProvider) {
                        hintText = it.getHintText()
                        // The x position is recomputed because the new text can have a different
                        // width from the one measured above.
                        hintTextPosition.x = hintRect.centerX().toFloat() - (paint.measureText(hintText) / 2)
                    }
                }
            }
        }

        invalidate()
    }

    /**
     * Construction throws if the hint drawable cannot be loaded.
     */
    private val thumbDrawable: Drawable =
        checkNotNull(context.getDrawable(DrawableRes.scrollerHint))

    private var fastScrollListener: FastScrollListener? = null

    private fun setProgress(value: Float) {
        scrollProgress = value
        updateThumbLayout()
    }

    /**
     * This is the only constructor, so the view is created through inflation with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // When the whole list fits, nothing is drawn, neither the track nor the bubble.
        if (needsThumb.not()) return

        // The thumb uses the accent color while a drag is in progress and the translucent track
        // color otherwise.
        paint.color = if (showHint) ACCENT_COLOR else TRACK_COLOR
        canvas.drawRoundRect(trackRect, CORNER_RADIUS, CORNER_RADIUS, paint)

        if (showHint) {
            paint.color = ACCENT_COLOR
            thumbDrawable.bounds = hintRect
            thumbDrawable.draw(canvas)

            paint.color = HINT_TEXT_COLOR
            canvas.drawText(hintText, hintTextPosition.x, hintTextPosition.y, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is fixed at the sum of the constants whatever the spec says, and the height
        // comes from super; at 3x density this is 216 + 24 + 12 + 24 = 276 px.
        val desiredWidth = HINT_SIZE + EXTRA_WIDTH + TRACK_WIDTH + PADDING
        setMeasuredDimension(desiredWidth, measuredHeight)

        trackRect.apply {
            // Right-aligns the thumb, inset by PADDING from the right edge.
            left = (measuredWidth - PADDING - TRACK_WIDTH).toFloat()
            right = (measuredWidth - PADDING).toFloat()
        }

        // The bubble spans x from 0 to HINT_SIZE, to the left of the thumb.
        hintRect.right = HINT_SIZE

        updateThumbLayout()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when {
            // A press starts a drag only to the right of the bubble area; a press anywhere else is
            // left to View's default handling.
            event.x > HINT_SIZE && event.action == MotionEvent.ACTION_DOWN -> {
                showHint = true
                fastScrollListener?.onScrollStarted()
                true
            }

            event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> {
                fastScrollListener?.onScrollEnded()
                showHint = false
                true
            }

            event.action == MotionEvent.ACTION_MOVE -> {
                val itemCount = recyclerView.adapter?.itemCount ?: 0

                // The finger's vertical fraction of the view height, clamped so that dragging past
                // either edge stays at the first or last item.
                val pos = (event.y / height).coerceIn(0F, 1F)

                // For example, 101 items at pos 0.5 scrolls to round(100 × 0.5) = 50; with no
                // adapter the count is 0, which gives -0.5 rounded to 0.
                recyclerView.scrollToPosition(((itemCount - 1) * pos).roundToInt())

                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    /**
     * Only one listener is held, and calling this again replaces it.
     */
    fun setFastScrollListener(fastScrollListener: FastScrollListener) {
        this.fastScrollListener = fastScrollListener
    }
}
