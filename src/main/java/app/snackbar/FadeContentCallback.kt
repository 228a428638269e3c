package app.snackbar

import android.view.View
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Implementation of the [ContentViewCallback] interface which fades in
 * and out the whole content view re-using the animation duration and start delay parameters.
 */
class FadeContentCallback(private val view: View) : ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        // Resetting alpha first makes each fade start from the opposite end, even if an earlier
        // animation stopped partway.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()

    }

    override fun animateContentOut(delay: Int, duration: Int) {
        view.alpha = 1f
        view.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }
}
