/*
 * Drives the risk-type screen. start lists the care-type data's risk types on the view. Choosing a
 * work accident writes that choice into the same data object and sends it back through the
 * prescription bridge under the stored callback id. view, data and callbackId are lateinit, so
 * they must be set before start or selectWorkAccident is called.
 */
package app.belrivel

import app.risktype.RiskTypeItem
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSupportedCareTypeData
import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType
import kotlinx.coroutines.Job

class RiskTypeEditPresenterImpl(
    private val bridgeNavigator: PrescriptionBridge
) :
    RiskTypeEditPresenter {

    override lateinit var view: RiskTypeEditView
    private lateinit var data: BridgeSupportedCareTypeData
    private lateinit var callbackId: String
    private var job: Job = Job()

    override fun start() {
        // A fresh Job replaces the one cancelled by an earlier stop, so the presenter can be
        // started again.
        job = Job()
        view.showRiskTypes(data.riskTypes.map { RiskTypeItem(it.label, EditingRiskType.fromIndex(it.key)) })
    }

    override fun stop() {
        job.cancel()
    }

    override fun setValue(value: RiskTypeEditView) {
        view = value
    }

    override fun setCallbackId(callbackId: String) {
        this.callbackId = callbackId
    }

    override fun setCareTypeData(data: BridgeSupportedCareTypeData) {
        this.data = data
    }

    override fun selectWorkAccident() {
        data.riskType = EditingRiskType.WORK_ACCIDENT.rawValue
        // Earlier work-accident details are cleared before the edited data is sent back.
        data.workAccidentInfos = null
        bridgeNavigator.respond(callbackId, data)
    }
}
