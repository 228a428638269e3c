/*
 * Writes the given string into the form's zoneId field, replacing whatever value it held.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

class SetTextUpdate(
  private val value: String
) : Function1<TimelineItemFormData, Unit> {
  override fun invoke(formData: TimelineItemFormData) {
    formData.zoneId = value
  }
}
