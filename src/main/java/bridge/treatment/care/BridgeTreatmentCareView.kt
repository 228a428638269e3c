/*
 * Callbacks through which BridgeTreatmentCarePresenterImpl reports each outcome: suggested hours
 * or none, a BSI prompt, an empty-distribution error, or validated care data.
 */
package bridge.treatment.care

import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours

interface BridgeTreatmentCareView {

    fun showNoSuggestions()
    fun showEmptyDistributionError()
    fun showBsiDistribution(data: BridgeTreatmentCareData)
    fun showSuggestedHours(suggestions: List<SuggestedHours>)
    fun showCareDataValidated(data: BridgeTreatmentCareData)
}
