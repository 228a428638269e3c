/*
 * Contract for a timeline selection presenter that holds its view and is started and stopped.
 */
package app.timeline.select

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface TimelineSelectPresenter : ValueHolder<TimelineView> {
    fun setPatientId(patientId: CabinetObjIdentifier)
    fun start()
    fun stop()
}
