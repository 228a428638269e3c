package app.ui.overlay

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.R

/**
 * A [View] which can be dismissed through an animation.
 */
abstract class DismissableOverlay(activity: Activity) : ConstraintLayout(activity.baseContext) {

    /**
     * Called from the base init block before subclass properties are initialised, so
     * implementations must not read subclass state.
     */
    abstract @LayoutRes fun getLayoutResId(): Int

    init {
        LayoutInflater.from(activity).inflate(R.layout.dismissable_overlay, this)
        // The subclass layout goes inside the container of the shared overlay layout, so it must
        // be inflated second.
        LayoutInflater.from(activity).inflate(getLayoutResId(), findViewById(R.id.container))

        /* Animate the overlay progressive appear */
        alpha = 0F

        /* Pin the bottom sheet's height to its measured content height */
        findViewById<View>(R.id.bottom_sheet).also { attachPreDrawListener(it) }

        /* Closing the overlay */
        findViewById<View>(R.id.dismiss).apply {
            setOnClickListener { dismiss() }
        }

        // The overlay is added on top of the activity's content at full size. The fade-in below
        // only starts once it is attached.
        activity.addContentView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        animate().alpha(1F).start()
    }

    /**
     * Attach a predraw listener after which
     * we replace the layout's height constraint by its content height.
     * We use the newly known value as a constant.
     */
    private fun attachPreDrawListener(view: View) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so the height is pinned only once and not on every later draw.
                view.viewTreeObserver.removeOnPreDrawListener(this)

                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.matchConstraintMaxHeight = view.measuredHeight
                view.layoutParams = params

                // Returning false cancels this frame, so the next draw already uses the new layout
                // params.
                return false
            }
        })
    }

    /**
     * Without animation the view is removed at once. With it, removal waits for the fade-out. In
     * both cases nothing happens if the view has no parent.
     */
    fun dismiss(animated: Boolean = true) {
        if (animated) {
            animate()
                .alpha(0F)
                .withEndAction { (parent as? ViewGroup)?.removeView(this) }
                .start()
        } else {
            (parent as? ViewGroup)?.removeView(this)
        }
    }
}
