/*
 * Overwrites the form data's date with the date given at construction each time it is invoked.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import java.util.Date
import app.timeline.form.TimelineItemFormData

class SetDateUpdate(
    private val date: Date,
) : Function1<TimelineItemFormData, Unit> {
    override fun invoke(formData: TimelineItemFormData) {
        formData.date = date
    }
}
