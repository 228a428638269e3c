/*
 * Calls a listener once a view has been clicked the required number of times, each click within
 * the reset window of the one before. From that click on, every further click cancels any
 * still-pending call and posts a new one on the main thread after the handle delay.
 */
package ui.click

import android.os.Handler
import android.os.Looper
import android.view.View

class MultiClickListener(
    private val requiredCount: Int,
    private val resetDurationMillis: Long = 500L,
    private val handleDelayMillis: Long = 250L,
    private val listener: (View) -> Unit,
) : View.OnClickListener {
    private val handler = Handler(Looper.getMainLooper())

    private var pendingRunnable: Runnable? = null
    private var clickCount = 0
    private var lastClickTime = Long.MIN_VALUE

    override fun onClick(v: View) {
        registerClick()

        if (clickCount >= requiredCount) {
            pendingRunnable?.let(handler::removeCallbacks)
            pendingRunnable = Runnable { listener.invoke(v) }
                .also { handler.postDelayed(it, handleDelayMillis) }
        }
    }

    // Starts a new series when the previous click is older than the reset window.
    private fun registerClick() {
        val currentTime = System.currentTimeMillis()
        // On the very first click the subtraction from Long.MIN_VALUE overflows to a negative
        // value, so the else branch runs and the count becomes 0 + 1.
        clickCount = if (currentTime - lastClickTime > resetDurationMillis) {
            1
        } else {
            clickCount + 1
        }
        lastClickTime = currentTime
    }

    companion object {
        fun View.setMultiClickListener(count: Int, listener: (View) -> Unit) {
            setOnClickListener(MultiClickListener(count, listener = listener))
        }
    }
}
