/*
 * Runs a stored enter animation once a Lottie illustration ends: setEnterAnimation stores it, and
 * the end listener that setLottieView attaches runs it, so attach the view before playLottie.
 */
package animations

import android.animation.Animator
import app.listeners.SimpleAnimatorListener
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays a Lottie illustration and runs the enter animation set with [setEnterAnimation] once it has played.
 */
object ViewAnimations {
    private var enterAnimation: (() -> Unit)? = null

    fun setEnterAnimation(animation: () -> Unit) {
        enterAnimation = animation
    }

    fun setLottieView(view: LottieAnimationView) {
        view.removeAllAnimatorListeners()
        view.addAnimatorListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                enterAnimation?.invoke()
                // Cleared after the run, so a later end event does not run it a second time.
                enterAnimation = null
            }
        })
    }

    fun playLottie(view: LottieAnimationView) = view.playAnimation()

    fun stopLottie(view: LottieAnimationView) {
        // Cleared before the cancel, so any end event that follows runs nothing.
        enterAnimation = null
        view.cancelAnimation()
    }
}
