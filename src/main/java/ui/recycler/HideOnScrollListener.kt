/*
 * Starts a 200 ms translationY animation on the given view as the scroll direction changes, and
 * each new animation cancels the previous one.
 */
package ui.recycler

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Slides the view out while scrolling down and back in while scrolling up.
class HideOnScrollListener(private val view: View) : RecyclerView.OnScrollListener() {

    private var animator: ObjectAnimator? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            // Exact comparisons mean a slide starts only from a fully shown or fully hidden
            // position, so scrolls during a running animation do nothing.
            dy < 0 && view.translationY == view.measuredHeight.toFloat() -> animateTranslationY(0f)
            dy > 0 && view.translationY == 0f -> animateTranslationY(view.measuredHeight.toFloat())
        }
    }

    private fun animateTranslationY(value: Float) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, "translationY", value)
            .setDuration(200).also { it.start() }
    }
}
