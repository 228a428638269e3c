/*
 * Extension helpers for showing, hiding, fading and wiring Android views, plus a grid span lookup.
 * Hiding goes through setVisible, which uses GONE rather than INVISIBLE. The animated variants
 * either fade alpha with the view's property animator or play fade resources from AnimRes. The
 * chained variants return the receiver so calls can be strung together.
 */
package com.dornebex.albusair.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ScrollView
import androidx.recyclerview.widget.GridLayoutManager
import animations.AnimRes
import com.dornebex.albusair.deciders.feature.FeatureDecider
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as EasingInterpolator
import android.view.animation.AccelerateDecelerateInterpolator as FadeInterpolator
import org.koin.core.component.KoinComponent

fun ScrollView.scrollToViewIfEnabled(scrollEnabled: Boolean, view: View) {
    // When scrolling is off the view stays put; otherwise it scrolls vertically to the target's
    // top offset.
    if (!scrollEnabled) return

    smoothScrollTo(0, view.top)
}

fun View.dim() {
    alpha = 0.7F
}

fun View.restoreAlpha() {
    alpha = 1F
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun <E : View> E.setVisibleChained(isVisible: Boolean): E = also {
    setVisible(isVisible)
}

fun View.setVisibleAnimated(isVisible: Boolean, withAnimation: Boolean) {
    when {
        !withAnimation -> setVisible(isVisible)
        isVisible -> showWithAnimation()
        else -> hideWithAnimation()
    }
}

fun View.animateInWithDelay(delayMs: Long) {
    // The resource's interpolator and duration are overridden; with delayMs 500 the fade starts
    // 0.5 s after startAnimation and ends 2 s after it.
    val animation = AnimationUtils.loadAnimation(context, AnimRes.fadeIn).apply {
        interpolator = EasingInterpolator()
        startOffset = delayMs
        duration = 1500L
    }
    startAnimation(animation)
}

fun View.showWithAnimation() {
    visibility = View.VISIBLE

    // Cancelling first stops a running hide, whose end action would otherwise set the view GONE
    // after this show.
    animate().cancel()
    animate().alpha(1F)
        .setInterpolator(FadeInterpolator())
        .start()
}

fun View.hideWithAnimation(makeInvisible: Boolean = false) {
    // The view is made VISIBLE so the fade can be seen; visibility drops only in the end action.
    visibility = View.VISIBLE

    animate().cancel()
    animate().alpha(0F)
        .setInterpolator(FadeInterpolator())
        .withEndAction(Runnable { visibility = if (makeInvisible) View.INVISIBLE else View.GONE })
        .start()
}

fun View.animateOutThen(then: (() -> Unit)?) {
    val animation = AnimationUtils.loadAnimation(context, AnimRes.fadeOut)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(anim: Animation?) = Unit
        override fun onAnimationEnd(anim: Animation?) {
            then?.invoke()
            // Clearing the listener after the callback stops the animation from holding on to
            // then.
            animation.setAnimationListener(null)
        }
        override fun onAnimationRepeat(anim: Animation?) = Unit
    })
    startAnimation(animation)
}

fun View.setClickListenerById(id: Int, listener: () -> Unit) = apply {
    findViewById<View>(id).setOnClickListener { listener() }
}

fun View.setClickAction(listener: () -> Unit) = apply {
    setOnClickListener { listener() }
}

fun <E: ImageView> E.setDrawableChained(drawable: Drawable?): E = apply {
    setImageDrawable(drawable)
}

fun View.bindFeature(feature: FeatureDecider.Feature): View = apply {
    // FeatureDecider is looked up from Koin on every call, so Koin must be started before this
    // runs.
    val featureDecider = object : KoinComponent {}.getKoin().get<FeatureDecider>()
    setVisible(featureDecider.isEnabled(feature))
}

fun GridLayoutManager.setSpanSizeLookup(block: (Int) -> Int): GridLayoutManager = apply {
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // block receives the adapter position and returns how many spans that item occupies.
        override fun getSpanSize(position: Int): Int {
            return block(position)
        }
    }
}
