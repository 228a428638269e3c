package animations

import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R

/**
 * Lottie animations shown on screens (res/raw/birthday is a placeholder of one shape).
 */
object LottieAnimations {
    fun prepare(view: LottieAnimationView) = view.setAnimation(R.raw.birthday)
}
