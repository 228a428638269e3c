/*
 * Contract for loading a patient's constants and preselecting one by code.
 */
package app.timeline.constants

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface ConstantsHistoryPresenter : ValueHolder<ConstantsHistoryView> {

    var patientId: CabinetObjIdentifier
    var selectedCode: String?

    fun start()
    fun stop()
}
