/*
 * Contract for choosing the act, hour and BSI distribution of a bridge treatment care. Callers set
 * the properties and call start before any selection event, and results go to the held
 * BridgeTreatmentCareView.
 */
package bridge.treatment.care

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface BridgeTreatmentCarePresenter : ValueHolder<BridgeTreatmentCareView> {

    var autoFill: Boolean
    var ald: Boolean
    var preselectedHour: Date?
    var patientId: CabinetObjIdentifier
    var careBeginDate: Date
    var careEndDate: Date

    fun onNgapSelected(ngapId: String)
    fun onHourSelected(hour: Date)
    fun onBsiDistributionSelected(bsiDistribution: Int?)
    fun start()
}
