/*
 * Copies the given text into the form's observation field.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

class SetDescriptionUpdate(
  private val value: CharSequence
) : Function1<TimelineItemFormData, Unit> {
  override fun invoke(formData: TimelineItemFormData) {
    // toString takes a snapshot, so later edits to a mutable CharSequence do not reach the form.
    formData.observation = value.toString()
  }
}
