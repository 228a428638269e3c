/*
 * Marks the form's record for clearing and drops the current record, undoing what
 * SetIntentResultUpdate stores.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import app.timeline.form.TimelineItemFormData

object ResetStateUpdate : Function1<TimelineItemFormData, Unit> {
    override fun invoke(formData: TimelineItemFormData) {
        formData.clearRecord = true
        formData.record = null
    }
}
