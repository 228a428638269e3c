/*
 * Implements a tab bar whose tabs are child views, each identified by its view id and holding an
 * icon, a title and an underline. Subclasses call setupTab for each tab to fill it and send its
 * clicks here. A click passes the tab's view id to selectTab, which recolours the old and new
 * tabs, records the selection and notifies onTabSelectedListener. A badge child in each tab can be
 * shown or hidden by scaling it between 1 and 0, with or without animation.
 */
package com.dornebex.albusair.views.tabs

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ids.ViewIds

abstract class AbstractTabBarView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private val unselectedColor = ColorRes.tabUnselected
    private val selectedColor = ColorRes.tabSelected
    /**
     * Holds the view id of the selected tab; 0 means no tab is selected yet, so selectTab has no
     * old tab to recolour.
     */
    protected var selectedTabId = 0
    var onTabSelectedListener: (Int) -> Unit = {}

    override fun onClick(v: View?) {
        v?.let { selectTab(it.id) }
    }

    /**
     * Tints the tab's icon, title text and underline with the same colour, so the tab view must
     * contain all three children.
     */
    private fun applyTabColors(tabView: View, isSelected: Boolean) {
        val color = ContextCompat.getColor(
            context,
            if (isSelected) selectedColor else unselectedColor
        )

        val icon = tabView.findViewById<ImageView>(ViewIds.tabIcon)
        val label = tabView.findViewById<TextView>(ViewIds.tabTitle)
        val underline = tabView.findViewById<View>(ViewIds.tabUnderline)

        icon.drawable.setTint(color)
        label.setTextColor(color)
        underline.setBackgroundColor(color)
    }

    /**
     * The tab's title string is also used as the icon's content description, and the tab routes
     * its clicks to this view's onClick.
     */
    protected fun setupTab(tabViewId: Int, iconRes: Int, titleRes: Int) {
        findViewById<View>(tabViewId).apply {
            val iconView = findViewById<ImageView>(ViewIds.tabIcon)
            findViewById<TextView>(ViewIds.tabTitle).setText(titleRes)
            iconView.setImageResource(iconRes)
            iconView.contentDescription = this@AbstractTabBarView.resources.getString(titleRes)
            setOnClickListener(this@AbstractTabBarView)
        }
    }

    fun selectTab(newTabId: Int) {
        // Selecting the tab that is already selected does nothing and does not call the listener.
        if (newTabId == selectedTabId) return
        if (selectedTabId != 0) updateTabState(selectedTabId, false)
        updateTabState(newTabId, true)
        selectedTabId = newTabId
        onTabSelectedListener(newTabId)
    }

    protected fun updateTabState(tabViewId: Int, isSelected: Boolean) {
        val view = findViewById<View>(tabViewId)
        applyTabColors(view, isSelected)
    }

    private fun scaleUpIconView(scale: Float, tabViewId: Int, animated: Boolean) {
        val tabView = findViewById<View>(tabViewId)
        val iconView = tabView.findViewById<View>(ViewIds.tabBadge)

        // Each animator starts from the badge's current scale, so a call made partway through an
        // earlier change does not jump.
        if (animated) {
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(iconView, "scaleX", scale),
                    ObjectAnimator.ofFloat(iconView, "scaleY", scale)
                )
            }.start()
        } else {
            iconView.scaleX = scale
            iconView.scaleY = scale
        }
    }

    /**
     * A scale of 1 shows the badge at full size, while scaleDown uses 0, which shrinks it to
     * nothing.
     */
    protected fun scaleUp(tabViewId: Int, animated: Boolean) =
        scaleUpIconView(scale = 1f, tabViewId = tabViewId, animated = animated)

    protected fun scaleDown(tabViewId: Int, animated: Boolean) =
        scaleUpIconView(scale = 0f, tabViewId = tabViewId, animated = animated)
}
