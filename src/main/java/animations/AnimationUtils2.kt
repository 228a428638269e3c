package animations

import com.airbnb.lottie.LottieAnimationView

/**
 * Start, stop and rewind of a Lottie animation view.
 */
object AnimationUtils2 {
    fun start(view: LottieAnimationView) = view.playAnimation()

    fun stop(view: LottieAnimationView) = view.cancelAnimation()

    fun reset(view: LottieAnimationView) {
        view.progress = 0f
    }
}
