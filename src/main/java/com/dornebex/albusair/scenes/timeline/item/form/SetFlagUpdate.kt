package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

class SetFlagUpdate(
  private val value: Boolean
) : Function1<TimelineItemFormData, Unit> {
  /**
   * Stores the value as isImportant, overwriting it either way.
   */
  override fun invoke(formData: TimelineItemFormData) {
    formData.isImportant = value
  }
}
