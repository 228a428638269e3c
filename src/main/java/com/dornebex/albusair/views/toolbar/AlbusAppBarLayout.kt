/*
 * Adds an offline progress view as the last child of an app bar whenever the bar is attached to a
 * window. The progress view is created once, with full width and a height taken from a dimension
 * resource. It is removed on detach, so reattaching never adds a view that already has a parent.
 */
package com.dornebex.albusair.views.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.dornebex.albusair.R
import com.dornebex.albusair.views.progress.OfflineProgressView

class AlbusAppBarLayout(
    context: Context,
    attrs: AttributeSet?,
) : AppBarLayout(context, attrs) {
    private val progressIndicator =
        OfflineProgressView(getContext()).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.toolbar_progress_height),
                )
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addView(progressIndicator)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeView(progressIndicator)
    }
}
