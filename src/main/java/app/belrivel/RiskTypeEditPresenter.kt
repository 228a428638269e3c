/*
 * Risk-type editing presenter contract: set view, callback id and care-type data before start,
 * then report a work-accident choice.
 */
package app.belrivel

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSupportedCareTypeData

interface RiskTypeEditPresenter : ValueHolder<RiskTypeEditView> {

    fun setCallbackId(callbackId: String)
    fun setCareTypeData(data: BridgeSupportedCareTypeData)
    fun selectWorkAccident()

    fun start()
    fun stop()
}
