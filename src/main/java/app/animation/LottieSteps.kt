package app.animation

import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R

/**
 * The steps of the what's-new animation (it shows the placeholder res/raw/sync_ring, 120 frames): the intro plays,
 * then the running part loops.
 */
enum class LottieSteps(private val first: Int, override val end: Int, override val isInfinite: Boolean) : AnimationStep {
    INTRO(0, 29, false),
    RUNNING(30, 59, true);

    override fun start() = first

    companion object : AnimationSequencer<LottieSteps>() {
        fun attach(view: LottieAnimationView) = view.setAnimation(R.raw.sync_ring)

        fun play(view: LottieAnimationView, steps: Array<LottieSteps>) = playAll(view, *steps)
    }
}
