/*
 * Ignores the clicked view and calls onAddClicked on the presenter of the fragment it holds.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import android.view.View

class ViewClickHandler(
  private val fragment: TimelineItemFormFragment
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    fragment.presenter.onAddClicked()
  }
}
