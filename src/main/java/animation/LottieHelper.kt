package animation

import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R

/**
 * The recording animation (res/raw/recording, a placeholder of one shape): set up, played while a
 * voice record runs, stopped when it ends.
 */
object LottieHelper {
    fun prepare(view: LottieAnimationView) {
        view.setAnimation(R.raw.recording)
        view.repeatCount = -1
    }

    fun play(view: LottieAnimationView) = view.playAnimation()

    fun stop(view: LottieAnimationView) = view.cancelAnimation()
}
