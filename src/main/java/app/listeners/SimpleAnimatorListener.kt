package app.listeners

/** The app's name for the platform animator listener whose callbacks all do nothing by default. */
typealias SimpleAnimatorListener = android.animation.AnimatorListenerAdapter
