/*
 * A horizontal segmented selector that builds one equal-width labelled item per adapter entry and
 * slides an indicator view under the chosen one. Taps go through onClick, which asks
 * onItemSelected for the item's index and, only if that returns true, animates the indicator and
 * label colours and updates separators. selectPosition changes the selection from code, either at
 * once or animated, and never consults onItemSelected. selectedView is the shared state: the
 * animation, onPreDraw and the non-animated path all read it to place the indicator over that
 * label's parent item. setAdapter must run before selectPosition, because labels are looked up
 * among the container's children.
 */
package com.dornebex.albusair.views.selector

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornebex.albusair.utils.setVisible
import app.ids.ColorRes
import app.ids.IdResources
import app.ids.ViewIds

class HorizontalSelectorView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener, ViewTreeObserver.OnPreDrawListener {

    interface SelectorAdapter {
        fun getItemTitle(position: Int): String
        fun getCount(): Int
    }

    /**
     * Runs before any visual change; returning false leaves the highlighted label, indicator and
     * separators as they were. The default accepts every tap.
     */
    var onItemSelected: (Int) -> Boolean = { _ -> true }

    /**
     * Initialising this field inflates the selector layout into this view, so it must stay
     * declared before container, whose lookup depends on that layout.
     */
    private val indicator: View =
        LayoutInflater.from(context).inflate(IdResources.view_horizontal_selector, this).findViewById(ViewIds.selector_indicator)
    private val container: LinearLayout = findViewById(ViewIds.selector_container)
    /**
     * The label currently drawn in the selected colour; the indicator is aligned to this label's
     * parent item.
     */
    private var selectedView: TextView? = null
    private var selectionPending = false
    /**
     * Stays null until setAdapter; while null, shouldShowSeparators returns false.
     */
    private var adapter: SelectorAdapter? = null

    init {
        // isClickable also acts as the enabled flag: onClick returns early when it is false, and
        // setReadOnly toggles it.
        isClickable = true
    }

    /**
     * Width 0 with weight 1 splits the container evenly, e.g. three items in 300px get 100px each.
     * Inflated without attaching so setAdapter can add it to container itself.
     */
    private fun createItemView(title: String, withRightSeparator: Boolean): View {
        val view = LayoutInflater.from(context).inflate(IdResources.item_horizontal_selector, this, false)
        view.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }
        val label = view.findViewById<TextView>(ViewIds.selector_item_label)
        label.setOnClickListener(this)
        label.text = title

        // Separator: show only if withRightSeparator is true AND shouldShowSeparators() is true
        if (withRightSeparator && shouldShowSeparators()) {
            view.findViewById<android.view.View>(ViewIds.selector_item_separator).setVisible(true)
        }
        return view
    }

    /**
     * Looks up the separator inside the item at index in the given container.
     */
    private fun getSeparatorView(container: LinearLayout, index: Int): ImageView? {
        val item = container.getChildAt(index)
        return item.findViewById(ViewIds.selector_item_separator)
    }

    private fun getLabelView(container: LinearLayout, index: Int): TextView? {
        val item = container.getChildAt(index)
        return item.findViewById(ViewIds.selector_item_label)
    }

    /**
     * Posted so it runs after pending layout, when the target's item has real bounds. The
     * indicator's left and right edges move to the target item's edges while the previous label
     * fades to the unselected colour and the target fades to the selected one, all played
     * together. previous is captured before selectedView is reassigned so the fade-out targets the
     * old label.
     */
    private fun animateIndicatorTo(target: TextView) {
        post {
            val previous = selectedView
            val animator = AnimatorSet()
            animator.interpolator = AccelerateDecelerateInterpolator()

            val oldAnimators = listOf(
                ObjectAnimator.ofInt(indicator, "left", (target.parent as ConstraintLayout).left),
                ObjectAnimator.ofInt(indicator, "right", (target.parent as ConstraintLayout).right),
                ValueAnimator.ofArgb(
                    context.getColor(ColorRes.selector_text_selected),
                    context.getColor(ColorRes.selector_text_unselected)
                ).also {
                    it.addUpdateListener {
                        previous?.setTextColor(it.animatedValue as Int)
                    }
                },
                ValueAnimator.ofArgb(
                    context.getColor(ColorRes.selector_text_unselected),
                    context.getColor(ColorRes.selector_text_selected)
                ).also {
                    it.addUpdateListener {
                        target.setTextColor(it.animatedValue as Int)
                    }
                }
            )

            animator.playTogether(oldAnimators)
            animator.start()

            selectedView = target
        }
    }

    /**
     * True only with more than two items: 3 gives true, 2 gives false.
     */
    private fun shouldShowSeparators(): Boolean {
        val adapter = adapter ?: return false
        return adapter.getCount() > 2
    }

    /**
     * Hides the separators touching the selected item (its own and its left neighbour's) plus the
     * last item's, and shows every other one. Example: count 4, index 1 hides those of items 1, 0
     * and 3, leaving only item 2's visible. INVISIBLE keeps item widths unchanged.
     */
    private fun updateSeparatorVisibility(index: Int) {
        if (!shouldShowSeparators()) return
        val container = this.container // LinearLayout
        val adapter = this.adapter ?: return
        val count = adapter.getCount()
        val skipIndices = listOf(index, index - 1, count - 1)
        for (i in 0 until count) {
            val sep = getSeparatorView(container, i)
            sep?.visibility = if (skipIndices.contains(i)) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * The label is looked up inside the child item at position, and the rest runs only if one is
     * found. Without animation the colours swap immediately and a pre-draw listener is registered
     * so onPreDraw snaps the indicator to the new item on the next frame.
     */
    fun selectPosition(position: Int, animated: Boolean = false) {
        getLabelView(container, position)?.let { label ->
            if (!animated) {
                selectedView?.setTextColor(context.getColor(ColorRes.selector_text_unselected))
                selectedView = label
                selectedView?.setTextColor(context.getColor(ColorRes.selector_text_selected))
                viewTreeObserver.addOnPreDrawListener(this)
            } else {
                animateIndicatorTo(label)
            }
            updateSeparatorVisibility(position)
        }
    }

    /**
     * The index comes from the label's parent item's position in container, so each label must sit
     * directly inside a ConstraintLayout item.
     */
    override fun onClick(v: View?) {
        if (!isClickable) return
        val label = v as? TextView ?: return
        val index = container.indexOfChild(v.parent as ConstraintLayout)

        // Only animate and update if selection is accepted by the listener
        if (onItemSelected(index)) {
            selectionPending = true
            animateIndicatorTo(label)
            updateSeparatorVisibility(index)
        }
    }

    /**
     * Re-registers the pre-draw listener after every measure pass so the indicator follows the
     * selected item's new bounds when sizes change.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        selectionPending = false
        viewTreeObserver.addOnPreDrawListener(this)
    }

    /**
     * Removes itself so it runs once per registration. The indicator collapses to 0..0 when
     * nothing is selected, and returning true lets the frame draw.
     */
    override fun onPreDraw(): Boolean {
        viewTreeObserver.removeOnPreDrawListener(this)
        indicator.left = (selectedView?.parent as? View)?.left ?: 0
        indicator.right = (selectedView?.parent as? View)?.right ?: 0
        return true
    }

    /**
     * Replaces every item. The adapter is assigned before items are built because createItemView
     * calls shouldShowSeparators, which reads it.
     */
    fun setAdapter(adapter: SelectorAdapter) {
        selectionPending = false
        container.removeAllViews()
        this.adapter = adapter
        val count = adapter.getCount()
        for (i in 0 until count) {
            container.addView(
                createItemView(
                    title = adapter.getItemTitle(i),
                    withRightSeparator = i < count
                )
            )
        }
    }

    /**
     * With readOnly true onClick ignores taps, while selectPosition still changes the selection.
     */
    fun setReadOnly(readOnly: Boolean) {
        isClickable = !readOnly
    }

}
