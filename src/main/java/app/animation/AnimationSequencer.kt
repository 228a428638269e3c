/*
 * Plays Lottie animation steps one after another by narrowing the view's frame range to each step
 * in turn. The first step is applied at once, and each later step is queued behind a one-shot
 * listener that applies it on the next end or repeat, so a looping step runs until that point. A
 * view tag marks a sequence in progress and, together with isAnimating, decides whether a step
 * waits or is applied now. With animations disabled no playback is started, so steps are applied
 * back to back on successive posts.
 */
package app.animation

import android.animation.Animator
import app.ids.ViewIds
import app.listeners.SimpleAnimatorListener
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Helper class allowing to play series of animation steps sequentially.
 */
abstract class AnimationSequencer<E : AnimationStep> {

    /**
     * Single-step form of the private jumpTo, with an optional callback for when the queue
     * empties.
     */
    fun jumpTo(
        view: LottieAnimationView,
        step: E,
        completeCallback: (() -> Unit)? = null
    ): Unit = jumpTo(view, listOf(step), completeCallback)

    /**
     * Do multiple consecutive animation steps
     */
    fun playAll(view: LottieAnimationView, vararg step: E) =
        jumpTo(view, step.toList())

    private fun jumpTo(
        view: LottieAnimationView,
        steps: List<E>,
        completeCallback: (() -> Unit)? = null
    ) {
        // With nothing left and no callback, only the pending tag is cleared. While isAnimating holds, the
        // callback waits for the next end or repeat; otherwise it runs now.
        if (steps.isEmpty()) {
            if (completeCallback == null) {
                view.clearPending()
            } else if (view.isAnimating) {
                view.addAnimatorListener(
                    ClearTagOnEndListener(
                        view,
                        completeCallback
                    )
                )
            } else {
                completeCallback()
                view.clearPending()
            }
            return
        }

        // The copy leaves the caller's list untouched; its head is the step handled in this call.
        val pendingSteps = steps.toMutableList()
        val step = pendingSteps.removeAt(0)

        // A running or tagged view is not cut short: this step waits for the current range to end
        // or repeat.
        if (view.isPlayable()) {
            view.addAnimatorListener(
                PlayNextOnEndListener(
                    view,
                    this,
                    step,
                    pendingSteps,
                    completeCallback
                )
            )
        } else {
            // Playback is started and the view tagged only when animation is enabled; otherwise
            // the step only sets the frame range.
            if (isAnimationEnabled()) {
                view.markPending()
            }
            configureStep(view, step)

            // Posting lets the remaining steps see the tag set above, so playAll(A, B) on an idle
            // view applies A now and queues B behind A's next end or repeat.
            view.post {
                jumpTo(view, pendingSteps, completeCallback)
            }
        }
    }

    private fun configureStep(lottieAnimationView: LottieAnimationView, step: E) {
        lottieAnimationView.setMinAndMaxFrame(step.start(), step.end)
        // An infinite step never ends, so its first repeat is what hands over to the next step.
        lottieAnimationView.repeatCount = if (step.isInfinite) LottieDrawable.INFINITE else 0
    }

    /**
     * Removes itself before running the callback, so the callback fires once, on whichever of end
     * or repeat comes first.
     */
    private class ClearTagOnEndListener(
        private val lottieAnimationView: LottieAnimationView,
        private val completeCallback: () -> Unit
    ) : SimpleAnimatorListener() {

        private fun cleanUp() {
            lottieAnimationView.removeAnimatorListener(this)
            completeCallback()
            lottieAnimationView.clearPending()
        }

        override fun onAnimationEnd(animation: Animator) = cleanUp()
        override fun onAnimationRepeat(animation: Animator) = cleanUp()
    }

    /**
     * One-shot listener carrying the next step and the rest of the queue; applying the step and
     * recursing keeps the chain going.
     */
    private class PlayNextOnEndListener<E : AnimationStep>(
        private val lottieAnimationView: LottieAnimationView,
        private val animationSequencer: AnimationSequencer<E>,
        private val step: E,
        private val steps: List<E>,
        private val completeCallback: (() -> Unit)?
    ) : SimpleAnimatorListener() {

        private fun playNext() {
            lottieAnimationView.removeAnimatorListener(this)
            animationSequencer.configureStep(lottieAnimationView, step)
            animationSequencer.jumpTo(lottieAnimationView, steps, completeCallback)
        }

        override fun onAnimationEnd(animation: Animator) = playNext()
        override fun onAnimationRepeat(animation: Animator) = playNext()
    }

    private companion object : KoinComponent {

        /**
         * Reads LottieConfiguration from Koin on each call, so the setting is checked again for
         * every step.
         */
        fun isAnimationEnabled(): Boolean =
            get<LottieConfiguration>().animationEnabled

        /**
         * True while playing, or while the sequence tag is set even if playback has not visibly
         * begun.
         */
        fun LottieAnimationView.isPlayable() =
            isAnimating
                    ||
                    getTag(ViewIds.animationStepTag) as? Boolean == true

        fun LottieAnimationView.clearPending() =
            setTag(ViewIds.animationStepTag, null)

        fun LottieAnimationView.markPending() {
            setTag(ViewIds.animationStepTag, true)
            playAnimation()
        }
    }
}
