/*
 * Lets the user drag four corner handles over a loaded image to pick a quadrilateral, and reports
 * its corners as fractions of the image's width and height. Picasso delivers the bitmap to
 * onBitmapLoaded, which fits it into the padded view and stores its on-screen rectangle in
 * geometry.imageBounds. setQuadrilateral and placeDot map normalised corners into that rectangle,
 * and normalizedPosition maps dot positions back. Touching a dot starts a system drag with the dot
 * as local state; DotDragListener moves the dot, rebuilds a round magnifier of the bitmap in
 * maskBitmap, and draw paints the scrim, outline, dots and magnifier. When the drag exits, drops
 * or ends, the magnifier is freed and the listener receives the rebuilt quadrilateral.
 */
package com.dornebex.albusair.views.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.utils.setVisible
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy

import app.ids.ColorRes
import app.ids.DimenIds
import app.ids.IdResources
import app.ids.ViewIds
import app.perspective.Quadrilateral

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Implements Picasso's Target so that a load passed into(this) arrives through onBitmapLoaded.
 */
class QuadrilateralPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
),
    Target {

    private val imageView by lazy { findViewById<ImageView>(ViewIds.image) }

    private val topLeftDot by lazy { findViewById<View>(ViewIds.topLeftDot) }
    private val topRightDot by lazy { findViewById<View>(ViewIds.topRightDot) }
    private val bottomRightDot by lazy { findViewById<View>(ViewIds.bottomRightDot) }
    private val bottomLeftDot by lazy { findViewById<View>(ViewIds.bottomLeftDot) }

    /**
     * Set only in onBitmapLoaded and read by the drag code and DotSize.computedSize, so a bitmap
     * must have loaded before any dot is dragged.
     */
    private lateinit var loadedBitmap: Bitmap
    /**
     * Kept even when no image bounds exist yet, so onBitmapLoaded can place the dots once the
     * layout of the image is known.
     */
    private var quadrilateral: Quadrilateral? = null
    /**
     * Non-null only during a drag: created on the first drag location and recycled and cleared
     * when the drag finishes; draw shows the magnifier only while it exists.
     */
    private var maskBitmap: Bitmap? = null

    private val touchListener = DotTouchListener()

    private val dragListener = DotDragListener()

    /**
     * Reused on every draw and reset first, so no path data carries over between frames.
     */
    private val path = Path()

    private val dotSize = DotSize()
    private val paints = PaintSet()
    private val geometry = DotGeometry()


    init {
        LayoutInflater.from(context).inflate(
            IdResources.quadrilateralPicker,
            this,
        )

        // A FrameLayout skips its own drawing by default, so without this the scrim and outline in
        // draw would never appear.
        setWillNotDraw(false)

        // Drag events go to the parent, so the moved dot can be positioned in this view's
        // coordinates.
        setOnDragListener(dragListener)

        topLeftDot.setOnTouchListener(touchListener)
        topRightDot.setOnTouchListener(touchListener)
        bottomRightDot.setOnTouchListener(touchListener)
        bottomLeftDot.setOnTouchListener(touchListener)
    }

    fun setImage(uri: String) {
        // Skips Picasso's memory and network caches and scales the image down to a width of 1400
        // while keeping its aspect ratio; smaller images keep their size.
        Picasso.get().load(uri).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(1400, 0).onlyScaleDown().into(this)
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        imageView.setImageBitmap(bitmap)
        loadedBitmap = bitmap

        // The image is fitted like centre-inside: first by height, then by width if it would
        // overflow. Example: with a 1000x800 content area and a 1400x700 bitmap, the width
        // 800*1400/700=1600 exceeds 1000, so the image becomes 1000x500 and sits at left 0, top
        // 150.
        val allowedWidth = measuredWidth - paddingStart - paddingEnd
        val allowedHeight = measuredHeight - paddingTop - paddingBottom

        var imageWidth = allowedHeight * bitmap.width / bitmap.height
        var imageHeight = allowedHeight

        if (imageWidth > allowedWidth) {
            imageWidth = allowedWidth
            imageHeight = allowedWidth * bitmap.height / bitmap.width
        }

        // Centres the fitted image in the leftover space along each axis.
        val imageLeft = paddingLeft + ((allowedWidth - imageWidth) / 2)
        val imageTop = paddingTop + ((allowedHeight - imageHeight) / 2)

        val imageRight = imageLeft + imageWidth
        val imageBottom = imageTop + imageHeight

        geometry.imageBounds.set(
            imageLeft,
            imageTop,
            imageRight,
            imageBottom,
        )

        // Re-applies a quadrilateral that was set before the bounds existed, which places and
        // shows the dots now.
        quadrilateral
            ?.let(::setQuadrilateral)

    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Without bounds or a quadrilateral the dots cannot be placed, so the whole view is dimmed
        // instead.
        if (!geometry.imageBounds.isEmpty && quadrilateral != null) {
            path.reset()
            // Dot views are positioned by their top-left corner, so adding dotRadius gives each
            // dot's centre.
            path.moveTo(topLeftDot.x + dotSize.dotRadius, topLeftDot.y + dotSize.dotRadius)
            path.lineTo(topRightDot.x + dotSize.dotRadius, topRightDot.y + dotSize.dotRadius)
            path.lineTo(bottomRightDot.x + dotSize.dotRadius, bottomRightDot.y + dotSize.dotRadius)
            path.lineTo(bottomLeftDot.x + dotSize.dotRadius, bottomLeftDot.y + dotSize.dotRadius)
            path.close()

            // An inverse fill darkens everything outside the quadrilateral, leaving the selected
            // region undimmed; the fill type is then reset so the outline strokes the shape
            // itself.
            path.fillType = Path.FillType.INVERSE_WINDING
            canvas.drawPath(path, paints.scrimPaint)

            path.fillType = Path.FillType.WINDING
            canvas.drawPath(path, paints.outlinePaint)

            canvas.drawCircle(
                topLeftDot.x + dotSize.dotRadius,
                topLeftDot.y + dotSize.dotRadius,
                dotSize.dotRadius.toFloat(),
                paints.dotFillPaint,
            )
            canvas.drawCircle(
                topRightDot.x + dotSize.dotRadius,
                topRightDot.y + dotSize.dotRadius,
                dotSize.dotRadius.toFloat(),
                paints.dotFillPaint,
            )
            canvas.drawCircle(
                bottomLeftDot.x + dotSize.dotRadius,
                bottomLeftDot.y + dotSize.dotRadius,
                dotSize.dotRadius.toFloat(),
                paints.dotFillPaint,
            )
            canvas.drawCircle(
                bottomRightDot.x + dotSize.dotRadius,
                bottomRightDot.y + dotSize.dotRadius,
                dotSize.dotRadius.toFloat(),
                paints.dotFillPaint,
            )

            // Drawn only while a drag is running, because maskBitmap exists only then.
            maskBitmap?.apply {
                canvas.drawBitmap(this, null, geometry.dotBox, null)

                // Each line runs from the magnifier centre for half the box width in the direction
                // of one adjacent corner, showing where the edges from the dragged corner lead.
                canvas.drawLine(
                    geometry.dotBox.exactCenterX(),
                    geometry.dotBox.exactCenterY(),
                    geometry.dotBox.exactCenterX() + (geometry.dotBox.width() / 2) * cos(geometry.angleA),
                    geometry.dotBox.exactCenterY() + (geometry.dotBox.height() / 2) * sin(geometry.angleA),
                    paints.idlePaint,
                )

                canvas.drawLine(
                    geometry.dotBox.exactCenterX(),
                    geometry.dotBox.exactCenterY(),
                    geometry.dotBox.exactCenterX() + (geometry.dotBox.width() / 2) * cos(geometry.angleB),
                    geometry.dotBox.exactCenterY() + (geometry.dotBox.height() / 2) * sin(geometry.angleB),
                    paints.idlePaint,
                )

                // idlePaint and activePaint reconfigure the same Paint, so each line is drawn
                // before the next getter is read.
                canvas.drawCircle(
                    geometry.dotBox.exactCenterX(),
                    geometry.dotBox.exactCenterY(),
                    geometry.dotBox.width() / 2f,
                    paints.activePaint,
                )
            }
        }
        else {
            canvas.drawColor(paints.scrimPaint.color)
        }
    }

    // region Listeners
    private var quadrilateralListener: (Quadrilateral) -> Unit = {}

    /**
     * Called with the rebuilt quadrilateral whenever a drag finishes; until set, changes go to a
     * no-op.
     */
    fun setOnQuadrilateralChangeListener(listener: (Quadrilateral) -> Unit) {
        quadrilateralListener = listener
    }
    // endregion

    fun setQuadrilateral(quadrilateral: Quadrilateral) {
        // When the image bounds are still empty the value is only stored and the dots stay as they
        // are.
        this.quadrilateral = quadrilateral

        if (!geometry.imageBounds.isEmpty) {
            topLeftDot.setVisible(true)
            topRightDot.setVisible(true)
            bottomRightDot.setVisible(true)
            bottomLeftDot.setVisible(true)

            // The dot order here matches the corner order buildQuadrilateral later reads back.
            placeDot(topLeftDot, quadrilateral.topLeft)
            placeDot(topRightDot, quadrilateral.topRight)
            placeDot(bottomRightDot, quadrilateral.bottomRight)
            placeDot(bottomLeftDot, quadrilateral.bottomLeft)

            invalidate()
        }
    }

    /**
     * Turns a normalised corner into a dot position. Example: uv (0.25, 0.5), bounds left 0, top
     * 150, size 1000x500, radius 12 gives x=238, y=388.
     */
    private fun placeDot(dot: View, uv: PointF) {
        dot.x = geometry.imageBounds.left + (uv.x * geometry.imageBounds.width()) - dotSize.dotRadius
        dot.y = geometry.imageBounds.top + (uv.y * geometry.imageBounds.height()) - dotSize.dotRadius
    }

    // region Utils
    private fun normalizedPosition(view: View) = PointF(
        (view.x - geometry.imageBounds.left + dotSize.dotRadius) / geometry.imageBounds.width(),
        (view.y - geometry.imageBounds.top + dotSize.dotRadius) / geometry.imageBounds.height(),
    )

    /**
     * normalizedPosition inverts placeDot, so the dot at (238, 388) maps back to (0.25, 0.5) with
     * those bounds.
     */
    private fun buildQuadrilateral(): Quadrilateral {
        val topLeftPos = normalizedPosition(topLeftDot)
        val topRightPos = normalizedPosition(topRightDot)
        val bottomLeftPos = normalizedPosition(bottomLeftDot)
        val bottomRightPos = normalizedPosition(bottomRightDot)
        // Corners are passed clockwise from top-left.
        return Quadrilateral(
            topLeftPos,
            topRightPos,
            bottomRightPos,
            bottomLeftPos,
        )
    }
    // endregion

    // region Inner classes
    private inner class PaintSet {
        /**
         * Half-transparent black, used both for the scrim outside the quadrilateral and for the
         * full dim when nothing can be placed.
         */
        private val scrimColor = Color.argb(128, 0, 0, 0)
        private val dotFillColor = ResourcesCompat.getColor(resources, ColorRes.magnifierOutline, null)
        private val strokeColor = ResourcesCompat.getColor(resources, ColorRes.quadrilateralStroke, null)

        val scrimPaint: Paint
        val outlinePaint: Paint
        val dotFillPaint: Paint
        val blackPaint: Paint
        val highlightPaint: Paint

        init {
            scrimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            scrimPaint.color = scrimColor
            scrimPaint.style = Paint.Style.FILL

            outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

            outlinePaint.color = strokeColor
            outlinePaint.style = Paint.Style.STROKE
            outlinePaint.strokeWidth = 2f.dpToPx()

            dotFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

            dotFillPaint.color = strokeColor
            dotFillPaint.style = Paint.Style.FILL

            blackPaint = Paint(Paint.ANTI_ALIAS_FLAG)

            blackPaint.color = Color.BLACK

            highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

            highlightPaint.color = strokeColor
            highlightPaint.style = Paint.Style.STROKE
        }

        /**
         * Both getters mutate and return the shared highlightPaint, so the result reflects
         * whichever getter was called last.
         */
        val idlePaint: Paint
            get() {
                highlightPaint.strokeWidth = 2f.dpToPx()
                highlightPaint.color = strokeColor
                return highlightPaint
            }

        val activePaint: Paint
            get() {
                highlightPaint.strokeWidth = 3f.dpToPx()
                highlightPaint.color = dotFillColor
                return highlightPaint
            }
    }

    /**
     * Holds the image rectangle from onBitmapLoaded and the magnifier box and edge angles from the
     * current drag.
     */
    private inner class DotGeometry {
        private val boxWidth = 84.dpToPx()
        private val boxHeight = 48.dpToPx()

        val imageBounds = Rect()
        val dotBox = Rect()
        var angleA: Float = 0f
            private set
        var angleB: Float = 0f
            private set

        fun update(dotCenterX: Float, dotCenterY: Float, angleA: Float, angleB: Float) {

            // The box is a square of side boxWidth, centred horizontally on the dot with its
            // bottom edge boxHeight above the dot centre, so the magnifier sits above the finger.
            dotBox.set(
                dotCenterX.toInt() - boxWidth / 2,
                dotCenterY.toInt() - boxHeight - boxWidth,
                dotCenterX.toInt() + boxWidth / 2,
                dotCenterY.toInt() - boxHeight,
            )

            this.angleA = angleA

            this.angleB = angleB
        }
    }

    inner class DotSize {
        /**
         * Half of a pixel dimension, rounded down by integer division.
         */
        val dotRadius =
            resources.getDimensionPixelSize(DimenIds.dotSize) / 2

        /**
         * Half the side of the square cropped from the bitmap for the magnifier: 20% of the
         * smaller bitmap side, e.g. 140 for 1400x700. Being lazy, it is computed once for the
         * bitmap loaded at the first drag.
         */
        val computedSize by lazy { (kotlin.math.min(loadedBitmap.width, loadedBitmap.height) * 0.2).toInt() }
    }

    private class DotShadowBuilder(view: View) : DragShadowBuilder(view) {

        /**
         * Draws nothing, so during a drag only the dot view moved by DotDragListener is visible.
         */
        override fun onDrawShadow(canvas: Canvas) = Unit
    }

    @SuppressLint("ClickableViewAccessibility")
    private class DotTouchListener : View.OnTouchListener {

        /**
         * A drag starts on ACTION_DOWN with the dot itself as local state; the touch is consumed
         * only if the drag started, and every other action returns false.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    ViewCompat.startDragAndDrop(
                        view,
                        null,
                        DotShadowBuilder(view),
                        view,
                        0,
                    )
                }
                else -> false
            }
        }
    }

    private inner class DotDragListener : OnDragListener {

        private fun updateFromDrag(draggedDotView: View) {

            // Converts the dot centre from view space into bitmap pixels through its normalised
            // position.
            val draggedPoint = normalizedPosition(draggedDotView)
            val pointPx = Point(
                (draggedPoint.x * loadedBitmap.width).toInt(),
                (draggedPoint.y * loadedBitmap.height).toInt(),
            )

            // A square of side 2*computedSize centred on that pixel, e.g. 280x280 around it for a
            // 1400x700 bitmap.
            val cropRect = Rect(
                pointPx.x - dotSize.computedSize,
                pointPx.y - dotSize.computedSize,
                pointPx.x + dotSize.computedSize,
                pointPx.y + dotSize.computedSize,
            )

            // Created once per drag, sized from the first crop of that drag, and reused on later
            // moves.
            if (maskBitmap == null) {
                maskBitmap = Bitmap.createBitmap(cropRect.width(), cropRect.height(), Bitmap.Config.ARGB_8888)
            }

            // Picks the two corners adjacent to the dragged one, e.g. top-left pairs with
            // top-right and bottom-left; the diagonal corner is never used.
            val (fixedDotA, fixedDotB) = when (draggedDotView) {
                topLeftDot -> topRightDot to bottomLeftDot
                topRightDot -> topLeftDot to bottomRightDot
                bottomRightDot -> bottomLeftDot to topRightDot
                bottomLeftDot -> bottomRightDot to topLeftDot
                else -> error("Unexpected dragged view!")
            }

            // Subtracting the dots' top-left positions gives the same direction as subtracting
            // their centres, since every centre is offset by the same dotRadius.
            geometry.update(
                dotCenterX = draggedDotView.x + dotSize.dotRadius,
                dotCenterY = draggedDotView.y + dotSize.dotRadius,
                atan2(fixedDotA.y - draggedDotView.y, fixedDotA.x - draggedDotView.x),
                atan2(fixedDotB.y - draggedDotView.y, fixedDotB.x - draggedDotView.x),
            )

            //Update mask
            maskBitmap
                ?.apply {
                    val maskRect = Rect(0, 0, width, height)

                    val mask = Canvas(this)
                    // blackPaint is shared and left with SRC_IN from the previous update, so its
                    // xfermode is cleared before drawing the circle.
                    val paint = paints.blackPaint.apply { xfermode = null }
                    // Clears the reused bitmap to transparent so earlier content does not show
                    // outside the new circle.
                    mask.drawARGB(0, 0, 0, 0)
                    mask.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), paint)

                    // With SRC_IN the cropped image lands only where the circle is opaque, giving
                    // a round patch scaled from cropRect into the mask.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

                    mask.drawBitmap(loadedBitmap, cropRect, maskRect, paint)
                }

        }


        override fun onDrag(v: View, event: DragEvent): Boolean {

            when (event.action) {
                // event.x and event.y are clamped to the image rectangle, then half the dot size
                // is subtracted so the dot's centre stays inside the image.
                DragEvent.ACTION_DRAG_LOCATION -> {
                    (event.localState as? View)
                        ?.apply {
                            x = event.x.coerceIn(
                                geometry.imageBounds.left.toFloat(),
                                geometry.imageBounds.right.toFloat(),
                            ) - width / 2
                            y = event.y.coerceIn(
                                geometry.imageBounds.top.toFloat(),
                                geometry.imageBounds.bottom.toFloat(),
                            ) - height / 2

                            // Called after moving the dot, because the magnifier and angles are
                            // read from the dot's new position.
                            updateFromDrag(this)

                            // The drag listener is attached to the parent view, so the parent is
                            // redrawn explicitly.
                            this@QuadrilateralPickerView.invalidate()
                        }
                        ?: return false
                }

                // Returning true for this event is what keeps this view receiving the later drag
                // events.
                DragEvent.ACTION_DRAG_STARTED -> {
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                }
                // All three finish a drag, so one gesture can report more than once, e.g. on DROP
                // and then ENDED.
                DragEvent.ACTION_DRAG_EXITED,
                DragEvent.ACTION_DROP,
                DragEvent.ACTION_DRAG_ENDED -> {
                    // Freed and cleared so draw stops showing the magnifier and the next drag
                    // starts a fresh mask.
                    maskBitmap?.recycle()
                    maskBitmap = null
                    invalidate()
                    quadrilateralListener(buildQuadrilateral())
                }
                else -> {
                    // Other drag actions, and a local state that is not a View, are reported as
                    // not handled.
                    return false
                }
            }

            return true
        }
    }

}
