/*
 * Extension helpers that tint image views. One shows a drawable recoloured to a given colour, and
 * the other two toggle an ImageButton's enabled state while switching its filter between a
 * disabled colour and white.
 */
package com.dornebex.albusair.utils

import android.graphics.PorterDuff
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ids.ColorRes

internal fun ImageView.setTintedDrawable(@DrawableRes src: Int, @androidx.annotation.ColorRes color: Int) {
	// SRC_IN keeps the image's alpha shape but replaces its colours with the given colour.
	setColorFilter(context.getColor(color), PorterDuff.Mode.SRC_IN)
	setImageDrawable(ContextCompat.getDrawable(context, src)?.mutateTinted(color))
}

internal fun ImageButton.disableImageButton() {
	this.isEnabled = false
	setColorFilter(
		ContextCompat.getColor(
			context,
			ColorRes.disabled
		), PorterDuff.Mode.SRC_IN
	)
}

internal fun ImageButton.enableImageButton() {
	this.isEnabled = true
	setColorFilter(
		ContextCompat.getColor(
			context,
			android.R.color.white
		), PorterDuff.Mode.SRC_IN
	)
}
