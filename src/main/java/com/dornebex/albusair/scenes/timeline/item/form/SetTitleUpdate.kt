/*
 * Writes the given string into the form's selectedOptionsItemId field, replacing whatever value it
 * held before.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

class SetTitleUpdate(
  private val value: String
) : Function1<TimelineItemFormData, Unit> {
  override fun invoke(formData: TimelineItemFormData) {
    formData.selectedOptionsItemId = value
  }
}
