package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline3.FilteringTag
import app.timeline.form.TimelineItemFormData

class SetSingleObjectUpdate(
    private val tag: FilteringTag,
) : Function1<TimelineItemFormData, Unit> {
    /**
     * Replaces every tag with just this one, dropping earlier selections.
     */
    override fun invoke(p1: TimelineItemFormData) {
        p1.tags = setOf(tag)
    }
}
