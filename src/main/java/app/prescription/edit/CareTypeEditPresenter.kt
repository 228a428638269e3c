/*
 * Declares the presenter contract for editing a care type: it holds a CareTypeEditView, takes a
 * callback id and care-type data, fills the screen on start, and reacts to field edits before
 * saving or cancelling.
 */
package app.prescription.edit

import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSupportedCareTypeData
import app.cardreader2.ValueHolder

interface CareTypeEditPresenter : ValueHolder<CareTypeEditView> {
    fun start()
    fun stop()

    fun setCallbackId(callbackId: String)
    fun cancel()
    fun save()

    fun setCareType(careType: BridgeSupportedCareTypeData)

    fun updateDiseaseSpecificities()
    fun onPrivacyAccidentDateChanged()
    fun onWorkAccidentDateChanged()
    fun onWorkAccidentSheetChanged(hasSheet: Boolean)
    fun onCoveredByShipOwnerChanged(isCovered: Boolean)
    fun onPregnancyDateChanged()
}
