package syncanimation

import app.animation.AnimationSequencer
import app.animation.AnimationStep
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R

/**
 * The steps of the synchronization ring animation (res/raw/sync_ring, a placeholder of 120 frames in four equal parts).
 * Intro and running loop; completing plays once and leads to completed.
 */
enum class SyncAnimationState(private val first: Int, override val end: Int, override val isInfinite: Boolean) : AnimationStep {
    INTRO(0, 29, true),
    RUNNING(30, 59, true),
    COMPLETING(60, 89, false),
    COMPLETED(90, 119, false);

    override fun start() = first

    companion object : AnimationSequencer<SyncAnimationState>() {
        fun prepare(view: LottieAnimationView) = view.setAnimation(R.raw.sync_ring)

        fun playState(view: LottieAnimationView, state: SyncAnimationState) = jumpTo(view, state)
    }
}
