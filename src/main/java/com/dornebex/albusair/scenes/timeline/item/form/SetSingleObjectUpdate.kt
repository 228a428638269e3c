/*
 * Replaces the form's tags with a set holding only the given tag, dropping any tags set before.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline3.FilteringTag
import app.timeline.form.TimelineItemFormData

class SetSingleObjectUpdate(
    private val tag: FilteringTag,
) : Function1<TimelineItemFormData, Unit> {
    override fun invoke(formData: TimelineItemFormData) {
        formData.tags = setOf(tag)
    }
}
