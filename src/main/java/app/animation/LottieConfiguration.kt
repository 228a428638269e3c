package app.animation

/**
 * Configuration defining whether we should use Lottie Animations or not
 */
data class LottieConfiguration(val animationEnabled: Boolean = true)
