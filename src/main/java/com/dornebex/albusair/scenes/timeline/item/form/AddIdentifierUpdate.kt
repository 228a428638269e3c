/*
 * Each call appends the identifier held by this update to the documents collection of the form
 * data it is handed.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.timeline.form.TimelineItemFormData

class AddIdentifierUpdate(
    private val identifier: CabinetObjIdentifier,
) : Function1<TimelineItemFormData, Unit> {
    override fun invoke(formData: TimelineItemFormData) {
        formData.documents.add(identifier)
    }
}
