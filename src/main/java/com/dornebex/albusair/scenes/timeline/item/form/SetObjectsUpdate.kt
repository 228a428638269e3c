/*
 * Replaces the form's tags with the given set as a whole, rather than merging it into the tags
 * already there.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline3.FilteringTag
import app.timeline.form.TimelineItemFormData

class SetObjectsUpdate(
  private val tags: Set<FilteringTag>,
) : Function1<TimelineItemFormData, Unit> {
  override fun invoke(formData: TimelineItemFormData) {
    formData.tags = tags
  }
}
