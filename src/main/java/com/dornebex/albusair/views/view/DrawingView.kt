/*
 * Lets the user draw white freehand strokes that are stored in an offscreen bitmap matching the
 * view's size. Touch down starts a path, moves extend it with smoothed curves, and touch up
 * commits it onto the bitmap through drawingCanvas. onDraw paints the bitmap and then any stroke
 * still in progress. A bitmap given to loadBitmap is held as pending until the view has a real
 * size, then stretched to fill the drawing bitmap.
 */
package com.dornebex.albusair.views.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.utils.setIfChanged
import kotlin.math.abs

class DrawingView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {
    private companion object {
        /**
         * A single 1x1 placeholder is used until the first onSizeChanged; applyPendingBitmap
         * compares against it by identity to tell whether the view has been sized yet.
         */
        private val EMPTY_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    private val strokePaint =
        Paint().apply {
            isDither = true
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 3f.dpToPx()
        }

    private var drawingCanvas: Canvas? = null
    private var bitmap = EMPTY_BITMAP
    private var pendingBitmap: Bitmap? = null
    private val paint = Paint(Paint.DITHER_FLAG)
    private var onDrawListener: (Bitmap) -> Unit = {}
    private val path = Path()
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var postponeObservation: Boolean = false

    fun setOnDrawListener(listener: (Bitmap) -> Unit) {
        onDrawListener = listener
    }

    private fun applyPendingBitmap() {
        if (bitmap != EMPTY_BITMAP) {
            pendingBitmap?.let {
                bitmap.recycle()
                bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                drawingCanvas =
                    Canvas(bitmap).apply {
                        // A null source rectangle takes the whole pending image and the
                        // destination spans the drawing bitmap, so a 200x100 image loaded into a
                        // 400x400 view is stretched to 400x400.
                        drawBitmap(it, null, Rect(0, 0, bitmap.width, bitmap.height), paint)
                    }
                it.recycle()
                invalidate()
                pendingBitmap = null
            }
        }
    }

    private fun startStroke(
        x: Float,
        y: Float,
    ) {
        path.moveTo(x, y)
    }

    private fun extendStroke(
        x: Float,
        y: Float,
        lastX: Float,
        lastY: Float,
    ) {
        val dX = abs(x - lastX)
        val dY = abs(y - lastY)
        // Movements under 4 px on both axes are ignored and leave lastX and lastY unchanged, so
        // jitter adds no tiny segments. From (10,10), a move to (12,13) is dropped, while a move
        // to (15,11) adds a curve with control point (10,10) ending at the midpoint (12.5,10.5).
        if (dX >= 4 || dY >= 4) {
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            this.lastX = x
            this.lastY = y
            postponeObservation = true
        }
    }

    private fun finishStroke(
        x: Float,
        y: Float,
    ) {
        path.lineTo(x, y)
        // drawingCanvas is null until the first onSizeChanged, so a stroke finished before then is
        // discarded. Resetting the path afterwards stops onDraw from painting it again over the
        // bitmap.
        drawingCanvas?.drawPath(path, strokePaint)
        strokePaint.xfermode = null
        path.reset()
    }

    private fun setPendingBitmap(value: Bitmap?) {
        // Passing the same bitmap again is ignored, and passing null only clears the pending
        // value.
        if (pendingBitmap != value) {
            pendingBitmap = value
            value?.let {
                applyPendingBitmap()
            }
        }
    }

    fun clear() {
        bitmap.recycle()
        bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        drawingCanvas = Canvas(bitmap)
        invalidate()
    }

    fun loadBitmap(toLoad: Bitmap) {
        setPendingBitmap(toLoad)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        canvas.drawPath(path, strokePaint)
        ::postponeObservation.setIfChanged(false) {
            onDrawListener(bitmap)
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (bitmap.width != w || bitmap.height != h) {
            bitmap.recycle()
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            drawingCanvas = Canvas(bitmap)
            applyPendingBitmap()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled lets the touch fall through to other views; returning
        // true below makes this view receive the rest of the gesture.
        if (!isEnabled) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startStroke(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                extendStroke(event.x, event.y, lastX, lastY)
            }
            MotionEvent.ACTION_UP -> {
                finishStroke(event.x, event.y)
            }
        }
        // Updated here for every action but move, including down, so the first move is measured
        // from the touch-down point. extendStroke updates it for moves that are not ignored.
        if (event.action != MotionEvent.ACTION_MOVE) {
            lastX = event.x
            lastY = event.y
        }
        invalidate()
        return true
    }
}
