package animation

import app.animation.AnimationSequencer
import app.animation.AnimationStep
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R

/**
 * The steps of the loader animation shown while a save or a sync runs (res/raw/loader_states, a placeholder of 90
 * frames in three equal parts): loading loops until success or failure plays once.
 */
enum class LottieState(private val first: Int, override val end: Int, override val isInfinite: Boolean) : AnimationStep {
    LOADING(0, 29, true),
    SUCCESS(30, 59, false),
    FAILURE(60, 89, false);

    override fun start() = first

    companion object : AnimationSequencer<LottieState>() {
        fun prepare(view: LottieAnimationView) = view.setAnimation(R.raw.loader_states)

        /** Plays the state once the current one ends (a loop: its current turn), then calls then. */
        fun play(view: LottieAnimationView, state: LottieState, then: (() -> Unit)? = null) = jumpTo(view, state, then)
    }
}
