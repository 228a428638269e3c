package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

class SetActiveUpdate(
    private val value: Boolean,
) : Function1<TimelineItemFormData, Unit> {
    /**
     * Stores the value in isPinned, overwriting the previous state.
     */
    override fun invoke(formData: TimelineItemFormData) {
        formData.isPinned = value
    }
}
