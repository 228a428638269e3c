package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

object ResetStateUpdate : Function1<TimelineItemFormData, Unit> {
    override fun invoke(p1: TimelineItemFormData) {
        // Both fields change together; SetIntentResultUpdate sets them the opposite way.
        p1.clearRecord = true
        p1.record = null
    }
}
