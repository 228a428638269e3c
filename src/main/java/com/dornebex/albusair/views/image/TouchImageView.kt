package com.dornebex.albusair.views.image

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** Image view for documents that the user can zoom into with a pinch (from 1x to 4x). */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var onScaleChanged: (Float) -> Unit = {}

    /** Called with the new scale after each pinch step. */
    fun setOnScaleChangedListener(listener: (Float) -> Unit) {
        onScaleChanged = listener
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            onScaleChanged(scale)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        return scaleDetector.isInProgress || super.onTouchEvent(event) ||
            event.actionMasked == MotionEvent.ACTION_DOWN
    }
}
