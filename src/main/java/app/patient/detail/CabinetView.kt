/*
 * Contract for a view keyed by patient and rdv identifiers, a ValueHolder of its
 * CabinetViewListener, with edit, delete, timeline, teleconsultation and start/stop actions.
 */
package app.patient.detail

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface CabinetView : ValueHolder<CabinetViewListener> {

    var patientId: CabinetObjIdentifier
    var rdvId: CabinetObjIdentifier

    fun onRdvEditClick()
    fun onRdvDeleteClick()

    fun openTimeline()
    fun startTeleconsultationIfPossible()

    fun start()
    fun stop()
}
