/*
 * Overwrites the form data's note with the string given at construction whenever it is invoked.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

class SetNoteUpdate(
  private val value: String
) : Function1<TimelineItemFormData, Unit> {
  override fun invoke(formData: TimelineItemFormData) {
    formData.note = value
  }
}
