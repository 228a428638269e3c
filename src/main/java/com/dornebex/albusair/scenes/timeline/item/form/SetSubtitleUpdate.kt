/*
 * Overwrites the form data's subtitle with the string given at construction whenever it is
 * invoked.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

class SetSubtitleUpdate(
  private val value: String
) : Function1<TimelineItemFormData, Unit> {
  override fun invoke(formData: TimelineItemFormData) {
    formData.subtitle = value
  }
}
