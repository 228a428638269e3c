/*
 * Presenter contract that holds form data and a patient identifier for a CreationView, loads
 * details through refresh, and submits to open a definition.
 */
package app.creation

import app.cardreader2.ValueHolder
import app.timeline.form.TimelineItemFormData
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface CreationPresenter : ValueHolder<CreationView> {
    var data: TimelineItemFormData
    var patientId : CabinetObjIdentifier

    fun submit()
    fun refresh()

    fun start()
    fun stop()
}
