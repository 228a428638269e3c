/*
 * Runs a listener with haptic feedback when a view is held down for at least a minimum duration,
 * and that duration may not be shorter than the system long-press timeout. A touch-down posts a
 * delayed task on the main thread, and a cancel removes that task before it can fire. onTouch
 * always returns false, so the event is not consumed and still reaches the view's own touch
 * handling.
 */
package ui.click

import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.util.concurrent.TimeUnit

class VeryLongClickListener(
    private val minDurationMillis: Long,
    private val listener: (View) -> Unit,
) : View.OnTouchListener {
    /**
     * Holds the last posted task so a later cancel can remove it, and each touch-down overwrites
     * it.
     */
    private var pendingRunnable: Runnable? = null

    init {
        // Construction fails for any duration under the long-press timeout, including durations
        // passed through the extension below.
        if (minDurationMillis < ViewConfiguration.getLongPressTimeout()) {
            throw IllegalArgumentException(
                "VeryLongClickListener should have duration upper than ${ViewConfiguration.getLongPressTimeout()}."
            )
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    private fun createLongPressTask(v: View) = Runnable {
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        listener(v)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionIndex == 0) {
            with(event) {
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The task fires after minDurationMillis unless it is removed on ACTION_UP
                        // or ACTION_CANCEL first.
                        pendingRunnable = createLongPressTask(v)
                            .also { handler.postDelayed(it, minDurationMillis) }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (downTime < ViewConfiguration.getLongPressTimeout()) {
                            v.performClick()
                        } else {
                            pendingRunnable?.let(handler::removeCallbacks)
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        pendingRunnable?.let(handler::removeCallbacks)
                    }
                }
            }
        }
        return false
    }

    companion object {
        fun View.setVeryLongClickListener(
            minDuration: Long,
            unit: TimeUnit,
            listener: (View) -> Unit,
        ) {
            // The unit is converted to milliseconds before the constructor's check, so 2 seconds
            // arrives as 2000.
            setOnTouchListener(
                VeryLongClickListener(unit.toMillis(minDuration), listener = listener)
            )
        }
    }
}
