/*
 * A button that hides itself while the soft keyboard accepts text and the parent view is wider
 * than 0.75 of its height. A global layout listener on the root view makes this check. Visibility
 * requested by other code while the button is hidden is remembered and applied when it is shown
 * again.
 */
package com.dornebex.albusair.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton

/**
 * Collapses the button when the keyboard is open
 */
class CollapsingButton(context: Context, attrs: AttributeSet?) :
	AppCompatButton(context, attrs) {

	private var parentView: View? = null

	/**
	 * Holds the last visibility asked for, so show() can restore it rather than forcing VISIBLE.
	 */
	private var requestedVisibility = VISIBLE
	private var hidden = false

	private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			val imeManager =
				context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
			// Without a parent the ratio is Float.MAX_VALUE, so only the keyboard decides. For
			// example, a 1080x1500 parent gives 0.72, so the button stays shown.
			val aspect = parentView?.run { width.toFloat() / height } ?: Float.MAX_VALUE
			if (imeManager != null && imeManager.isAcceptingText && aspect > 0.75f) hide()
			else show()
		}
	}

	fun setParentView(parent: View) {
		parentView = parent
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Removed again on detach, so the listener does not keep firing for a button that has left
		// the window.
		rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
	}

	override fun setVisibility(visibility: Int) {
		// While hidden, the request is only stored.
		if (!hidden) super.setVisibility(visibility)
		requestedVisibility = visibility
	}

	fun hide() {
		if (!hidden) {
			hidden = true
			super.setVisibility(GONE)
		}
	}

	fun clearParentView() {
		parentView = null
	}

	fun show() {
		if (hidden) {
			hidden = false
			super.setVisibility(requestedVisibility)
		}
	}
}
