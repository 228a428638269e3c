/*
 * Draws a horizontal progress bar that can show a determinate fill, an indeterminate moving
 * segment, or both. The public setters post their work to the view's message queue. The two
 * animators write progress and progressAlpha, which onDraw reads each frame. fadeOut hides the
 * fill and then resets it, while setIndeterminate restarts the looping segment from the current
 * time.
 */
package com.dornebex.albusair.views.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.max
import kotlin.math.min
import org.koin.core.component.KoinComponent
import app.ids.ColorRes
import app.lifecycle3.InvalidatingProperty
import app.listeners.SimpleAnimatorListener

open class BaseProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    companion object {}

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val progressAlphaProperty = InvalidatingProperty(255)

    /**
     * Alpha of the determinate fill, from 0 to 255, applied in onDraw.
     */
    var progressAlpha by progressAlphaProperty
    private val indeterminateColor: Int =
        ContextCompat.getColor(getKoin().get<Context>(), ColorRes.progress_indeterminate)
    private val progressColor: Int =
        ContextCompat.getColor(getKoin().get<Context>(), ColorRes.progress_value)

    private val progressProperty = InvalidatingProperty(0f)
    var progress by progressProperty

    private val decelerator: Interpolator = DecelerateInterpolator()
    private val accelerator: Interpolator = AccelerateInterpolator()


    private var alphaAnimator: Animator? = null
    private var progressAnimator: Animator? = null

    private var indeterminate = false
    fun setProgressAnimated(progress: Float, animated: Boolean) {
        post {
            // Returns early when the target equals the current value, so repeated calls do not
            // restart the animation.
            if (this.progress == progress)
                return@post
            // Cancelling a running fade also triggers its end listener, which resets progress to 0
            // and alpha to 255 before the new animation reads this.progress; the fill is then made
            // fully opaque again.
            alphaAnimator?.cancel()
            progressAlpha = 255


            progressAnimator?.cancel()
            if (animated) {
                // Animates from the current value over 300 ms with deceleration, so an earlier
                // animation that was cancelled leaves the start where it stopped.
                progressAnimator = android.animation.ValueAnimator.ofFloat(this.progress, progress).apply {
                    duration = 300
                    interpolator = DecelerateInterpolator()
                    fun onAnimationUpdate(animation: ValueAnimator) {
                        this@BaseProgressView.progress = animation.animatedValue as Float
                    }
                    addUpdateListener {
                        onAnimationUpdate(this)
                    }
                    start()
                }
            } else {
                this.progress = progress
            }
        }
    }

    fun fadeOut() {
        post {
            alphaAnimator?.cancel()
            alphaAnimator = android.animation.ValueAnimator.ofInt(progressAlpha, 0).apply {
                duration = 400
                interpolator = android.view.animation.AccelerateDecelerateInterpolator()
                addListener(object : SimpleAnimatorListener() {
                    // Runs on finish or cancel; resetting progress to 0 and alpha to 255 leaves
                    // the bar empty but opaque for the next progress.
                    override fun onAnimationEnd(animation: Animator) {
                        progress = 0f
                        progressAlpha = 255
                    }
                })
                fun onAnimationUpdate(animation: ValueAnimator) {
                    progressAlpha = animation.animatedValue as Int
                }
                addUpdateListener {
                    onAnimationUpdate(this)
                }
                start()
            }
        }
    }

    private var animationStartTime = 0L
    fun setIndeterminate(indeterminate: Boolean) {
        this.indeterminate = indeterminate
        // Recording the start time makes the cycle begin with both segment ends at the left edge
        // and zero width.
        animationStartTime = SystemClock.uptimeMillis()
        postInvalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indeterminate) {
            paint.color = indeterminateColor
            val now = SystemClock.uptimeMillis()

            // Position within a repeating 1.5 s cycle, eased by the given interpolator
            fun interpolatePosition(interpolator: android.animation.TimeInterpolator): Float {
                // Both ends share one phase: 750 ms into a cycle, time is 0.5, so the decelerated
                // end sits at 0.75 and the accelerated end at 0.25 of the width, drawing the
                // middle half.
                val time = ((now - animationStartTime) % 1500).toFloat() / 1500
                val interpolation = interpolator.getInterpolation(time)
                return interpolation * measuredWidth
            }

            val left = interpolatePosition(decelerator)
            val right = interpolatePosition(accelerator)
            canvas.drawRect(min(left, right), 0f, max(left, right), measuredHeight.toFloat(), paint)

            // Invalidating from onDraw requests another frame, so the segment keeps moving until
            // indeterminate is turned off.
            invalidate()
        }


        // The fill is drawn after the segment, so it covers the segment where they overlap;
        // progress 0.5 fills the left half.
        if (progress > 0) {
            paint.color = ColorUtils.setAlphaComponent(progressColor, progressAlpha)
            canvas.drawRect(0f, 0f, measuredWidth * progress, measuredHeight.toFloat(), paint)
        }
    }
}
