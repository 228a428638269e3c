/*
 * Contract for a zone picker presenter that takes patient and cabinet ids, loads zones between
 * start and stop, and handles picks.
 */
package app.prescription.zone

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface SelectZonePresenter : ValueHolder<SelectZoneView> {

    fun setPatientId(patientId: CabinetObjIdentifier)
    fun onZoneSelected(position: Int)
    fun setCabinetId(cabinetId: String)
    fun start()
    fun stop()
}
