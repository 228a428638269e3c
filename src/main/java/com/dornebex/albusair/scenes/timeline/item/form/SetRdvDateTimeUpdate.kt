/*
 * Sets the form's date from rdv.rdvDateTime, the same field SetDateUpdate writes, so whichever
 * update runs later wins.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import com.dornebex.albusair.models.rdv.Rdv
import app.timeline.form.TimelineItemFormData

class SetRdvDateTimeUpdate(
    private val rdv: Rdv,
) : Function1<TimelineItemFormData, Unit> {
    override fun invoke(formData: TimelineItemFormData) {
        formData.date = rdv.rdvDateTime
    }
}
