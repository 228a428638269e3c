/*
 * Presenter contract: holds a care view, takes a patient id, and loads rows between start and stop
 * calls.
 */
package Rg

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface TimelineSelectCarePresenter : ValueHolder<TimelineSelectCareView> {

    fun setPatientId(patientId: CabinetObjIdentifier)

    fun refresh()

    fun start()

    fun stop()

}
