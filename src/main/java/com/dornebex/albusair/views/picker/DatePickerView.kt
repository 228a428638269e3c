/*
 * Shows a date as three text lines (day, month, year) next to an icon, or only the icon. The
 * layout is inflated first, then the views are looked up, then the enabled or disabled styling is
 * applied. setEnabled restyles through updateAppearance, while disable takes a separate path that
 * sets white text and leaves the alpha unchanged.
 */
package com.dornebex.albusair.views.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dornebex.albusair.utils.getDayOfMonthString
import com.dornebex.albusair.utils.getMonthNameUpper
import com.dornebex.albusair.utils.getYearString
import com.dornebex.albusair.utils.hideIfBlank
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ViewIds
import java.util.Date

class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(
    context, attrs) {

  /**
   * Must run before the findViewById properties below, because Kotlin runs initializers in
   * declaration order and the views exist only after inflation.
   */
  init {
    LayoutInflater.from(context).inflate(IdResources.u6, this, true)
  }

  private val iconView: ImageView = findViewById(ViewIds.vy)
  private val primaryText: TextView = findViewById(ViewIds.Sf)
  private val secondaryText: TextView = findViewById(ViewIds.dx)
  private val tertiaryText: TextView = findViewById(ViewIds.rE)

  /**
   * Placed after the view fields so that updateAppearance finds them initialised.
   */
  init {
    updateAppearance()
  }

  /**
   * Enabled uses full alpha and one background and tint; disabled dims all three texts to 0.4
   * alpha and swaps the background and icon tint.
   */
  private fun updateAppearance() {
    if (isEnabled) {
      setBackgroundResource(DrawableRes.g)
      iconView.drawable?.setTint(context.getColor(ColorRes.n))
      primaryText.alpha = 1.0f
      secondaryText.alpha = 1.0f
      tertiaryText.alpha = 1.0f
    } else {
      setBackgroundResource(DrawableRes.h)
      iconView.drawable?.setTint(context.getColor(ColorRes.q))
      primaryText.alpha = 0.4f
      secondaryText.alpha = 0.4f
      tertiaryText.alpha = 0.4f
    }
  }

  private fun setWhiteTextColor(textView: TextView) = textView.setTextColor(
      textView.context.getColor(ColorRes.z))

  /**
   * Hides the icon and fills the three lines; hideIfBlank is applied to each line after its text
   * is set.
   */
  fun bindDate(date: Date) {
    iconView.isVisible = false
    primaryText.text = date.getDayOfMonthString()
    primaryText.hideIfBlank()
    secondaryText.text = date.getMonthNameUpper()
    secondaryText.hideIfBlank()
    tertiaryText.text = date.getYearString()
    tertiaryText.hideIfBlank()
  }

  /**
   * Calls super.setEnabled directly, bypassing the override, so updateAppearance does not run: the
   * texts keep their alpha and turn white.
   */
  fun disable() {
    super.setEnabled(false)
    setBackgroundResource(DrawableRes.h)
    setWhiteTextColor(primaryText)
    setWhiteTextColor(secondaryText)
    setWhiteTextColor(tertiaryText)
  }

  /**
   * Only sets visibility; text contents are left as they are, so a later bindDate refills them.
   */
  fun showIconOnly() {
    iconView.isVisible = true
    primaryText.isVisible = false
    secondaryText.isVisible = false
    tertiaryText.isVisible = false
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    updateAppearance()
  }

}
