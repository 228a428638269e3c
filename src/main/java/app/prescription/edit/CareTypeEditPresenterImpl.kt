/*
 * Drives a care-type edit screen from one BridgeSupportedCareTypeData object, choosing which
 * sections to show or hide by comparing its numeric riskType with EditingRiskType raw values. The
 * caller must call setValue, setCallbackId and setCareType before start, save or cancel, because
 * those lateinit fields throw when read unset. start pushes every section to the view. Change
 * handlers either re-read stored date strings through dateParser or write into data and send it
 * back through PrescriptionBridge.respond with the callback id. Display dates go through
 * dateBeautifier, so the data keeps its string form and the view receives formatted text.
 */
package app.prescription.edit

import android.content.res.Resources
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.EditingDiseaseSpecificity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeDiseaseSpecificityData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeRiskTypeData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSupportedCareTypeData
import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.updateProperty
import billing.PrescriptionBridge
import app.ids.ResourceIds
import app.mapping.api.Transform
import java.util.Date

class CareTypeEditPresenterImpl(
    private val resources: Resources,
    private val bridgeNavigator: PrescriptionBridge,
    private val bridgeSessionHolder: BridgeSession,
    private val dateBeautifier: Transform<String, String>,
    private val dateParser: Transform<String, Date>,
) : CareTypeEditPresenter {

    companion object {}

    /**
     * Assigned through setValue from ValueHolder; every show, hide and set call below needs it
     * assigned first.
     */
    override lateinit var view: CareTypeEditView
    /**
     * Routes each bridge call (save, cancel and the work-accident sheet handler) back to the
     * caller that opened this screen.
     */
    private lateinit var callbackId: String
    /**
     * Mutated in place by onWorkAccidentSheetChanged, onCoveredByShipOwnerChanged and
     * showWorkAccidentCoverage, so respond always sends the edited object, not a copy.
     */
    private lateinit var data: BridgeSupportedCareTypeData

    override fun setValue(value: CareTypeEditView) {
        view = value
    }

    /**
     * Read-only mode is applied first, then each section; every show method sets both the visible
     * and hidden states, so calling start again brings the view back in line with data.
     */
    override fun start() {
        if (isReadOnly()) {
            view.setReadOnly()
        }

        showRiskType()
        showDiseaseSpecificity()
        showPregnancyDate()
        showPrivacyAccidentDate()
        showWorkAccidentDate()
        showWorkAccidentCode()
        showWorkAccidentCoverage()
        showWorkAccidentSheet()
        showSmgAmount()
    }

    override fun stop() {
    }

    override fun setCallbackId(callbackId: String) {
        this.callbackId = callbackId
    }

    /**
     * Sends the whole data object, including any fields cleared by showWorkAccidentCoverage during
     * start.
     */
    override fun save() {
        bridgeNavigator.respond(callbackId, data)
    }

    override fun setCareType(careType: BridgeSupportedCareTypeData) {
        data = careType
    }

    /**
     * Maps the current risk type's availableDiseaseSpecificities keys to entries of
     * data.diseaseSpecificities, dropping keys with no entry; for keys [1, 2, 9] where 9 has no
     * entry, two labels are offered. When the risk type is unknown or has no list, the view is not
     * called.
     */
    override fun updateDiseaseSpecificities() {
        val riskType = currentRiskType()
        val suggestions = riskType?.availableDiseaseSpecificities?.mapNotNull {
            findDiseaseSpecificity(it)
        }
        if (suggestions != null) {
            view.showDiseaseSpecificityOptions(
                currentDiseaseSpecificity()?.label,
                suggestions.map { it.label },
            )
        }
    }

    override fun cancel() {
        bridgeNavigator.openPatientList(callbackId)
    }

    /**
     * The view is left unchanged when workAccidentInfos or its date is null.
     */
    override fun onWorkAccidentDateChanged() {
        data.workAccidentInfos?.date?.let(dateParser::apply)?.let(view::setWorkAccidentDate)
    }

    override fun onPrivacyAccidentDateChanged() {
        data.privacyAccidentDate?.let(dateParser::apply)?.let(view::setPrivacyAccidentDate)
    }

    /**
     * The flag is written only when workAccidentInfos exists, yet data is sent back right away in
     * both cases, without waiting for save.
     */
    override fun onWorkAccidentSheetChanged(hasSheet: Boolean) {
        data.workAccidentInfos?.hasWorkAccidentSheet = hasSheet
        bridgeNavigator.respond(callbackId, data)
    }

    /**
     * Does nothing when workAccidentInfos is null; otherwise hands the property reference, new
     * value and a view-notifying callback to updateProperty.
     */
    override fun onCoveredByShipOwnerChanged(isCovered: Boolean) {
        data.workAccidentInfos?.let {
            updateProperty(it::coveredByShipOwner, isCovered) {
                view.notifyCoverageChanged()
            }
        }
    }

    override fun onPregnancyDateChanged() {
        data.pregnancyPresumedDate?.let(dateParser::apply)?.let(view::setPregnancyPresumedDate)
    }

    /**
     * Only the ReadOnlyPrescription session mode locks the screen.
     */
    private fun isReadOnly(): Boolean {
        return bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription
    }

    /**
     * Null when data.riskType matches no key in data.riskTypes.
     */
    private fun currentRiskType(): BridgeRiskTypeData? {
        return findRiskType(data.riskType)
    }

    private fun currentDiseaseSpecificity(): BridgeDiseaseSpecificityData? {
        return findDiseaseSpecificity(data.diseaseSpecificity)
    }

    /**
     * Only PREVENTION shows this section; inside it, a null date hides just the date field, while
     * any other risk type hides the whole section.
     */
    private fun showPrivacyAccidentDate() {
        if (data.riskType == EditingRiskType.PREVENTION.rawValue) {
            data.privacyAccidentDate?.let(dateBeautifier::apply)?.let {
                view.showPrivacyAccidentDate(it)
            } ?: view.hidePrivacyAccidentDate()
        } else {
            view.hidePrivacyAccidentSection()
        }
    }

    /**
     * Unlike the other dates, a missing work-accident date calls showNoWorkAccidentDate instead of
     * hiding the field.
     */
    private fun showWorkAccidentDate() {
        if (data.riskType == EditingRiskType.WORK_ACCIDENT.rawValue) {
            data.workAccidentInfos?.date?.let(dateBeautifier::apply)?.let {
                view.showWorkAccidentDate(it)
            } ?: view.showNoWorkAccidentDate()
        } else {
            view.hideWorkAccidentDate()
        }
    }

    /**
     * Shown only for WORK_ACCIDENT with non-null infos; otherwise the code field is hidden.
     */
    private fun showWorkAccidentCode() {
        val infos = data.workAccidentInfos
        if (data.riskType == EditingRiskType.WORK_ACCIDENT.rawValue && infos != null) {
            val automaticCq = infos.isCaisseCodeAutomatic
            val suggestedAutomaticCq = infos.suggestedCaisseCodeAutomatic.isNotNullOrEmpty()
            // Branch order matters: an automatic code wins over amoCodeExists, so stored regime,
            // caisse and centre codes show only when isCaisseCodeAutomatic is false.
            when {
                automaticCq && suggestedAutomaticCq -> {
                    view.setWorkAccidentCode(
                        resources.getString(
                            ResourceIds.workAccidentSuggestedCaisseCode,
                            infos.suggestedCaisseCodeAutomatic
                        )
                    )
                }

                automaticCq && !suggestedAutomaticCq -> {
                    view.setWorkAccidentCode(resources.getString(ResourceIds.workAccidentAutomaticCaisseCode))
                }

                infos.amoCodeExists -> {
                    // Plain concatenation with no separator: regimeCode "01", caisseCode "234",
                    // centreCode "5678" gives "012345678".
                    view.setWorkAccidentCode(
                        "${infos.regimeCode}${infos.caisseCode}${infos.centreCode}"
                    )
                }

                else -> {
                    // Clears the field text but keeps it visible.
                    view.setWorkAccidentCode("")
                }
            }
        } else {
            view.hideWorkAccidentCode()
        }
    }

    /**
     * Only MATERNITY shows this section; a null date hides just the date field.
     */
    private fun showPregnancyDate() {
        if (data.riskType == EditingRiskType.MATERNITY.rawValue) {
            data.pregnancyPresumedDate?.let(dateBeautifier::apply)?.let {
                view.showPregnancyPresumedDate(it)
            } ?: view.hidePregnancyDate()
        } else {
            view.hidePregnancySection()
        }
    }

    /**
     * The label is hidden when the risk type key is unknown or its label is null.
     */
    private fun showRiskType() {
        val riskType = currentRiskType()
        riskType?.label?.let {
            view.showRiskTypeLabel(it)
        } ?: view.hideRiskTypeLabel()
    }

    /**
     * Falls back to the OTHER entry when data.diseaseSpecificity has no match, and to an empty
     * label if OTHER is missing too; FREE_CARE hides the field regardless.
     */
    private fun showDiseaseSpecificity() {
        val specificity =
            currentDiseaseSpecificity() ?: findDiseaseSpecificity(EditingDiseaseSpecificity.OTHER.rawValue)
        if (data.riskType == EditingRiskType.FREE_CARE.rawValue) {
            view.hideSpecificity()
        } else {
            view.showSpecificityLabel(specificity?.label ?: "")
        }
    }

    /**
     * Only FREE_CARE shows the amount.
     */
    private fun showSmgAmount() {
        if (data.riskType == EditingRiskType.FREE_CARE.rawValue) {
            view.showSmgAmount(data.smgAmount)
        } else {
            view.hideSmgAmount()
        }
    }

    private fun showWorkAccidentCoverage() {
        val infos = data.workAccidentInfos
        if (data.riskType == EditingRiskType.WORK_ACCIDENT.rawValue && infos != null) {
            // "01" shows the number (empty text when null), "06" shows the ship-owner flag, and
            // any other value clears number and coveredByShipOwner in data itself, so a later
            // respond sends them cleared.
            when(infos.computedRegimeCode()) {
                "01" -> {
                    view.showWorkAccidentNumber(infos.number ?: "")
                    view.hideCoveredByShipOwner()
                }
                "06" -> {
                    view.setCoveredByShipOwner(infos.coveredByShipOwner)
                    view.hideWorkAccidentNumber()
                }
                else -> {
                    infos.number = null
                    infos.coveredByShipOwner = false
                    view.hideWorkAccidentNumber()
                    view.hideCoveredByShipOwner()
                }
            }
        } else {
            view.hideWorkAccidentNumber()
            view.hideCoveredByShipOwner()
        }
    }

    private fun showWorkAccidentSheet() {
        if (data.riskType == EditingRiskType.WORK_ACCIDENT.rawValue) {
            // Defaults to no sheet when workAccidentInfos is null.
            view.setWorkAccidentSheet(data.workAccidentInfos?.hasWorkAccidentSheet ?: false)
        } else {
            view.hideWorkAccidentSheet()
        }

    }

    /**
     * Returns the first entry with that key, or null when none matches.
     */
    private fun findDiseaseSpecificity(key: Int): BridgeDiseaseSpecificityData? {
        return data.diseaseSpecificities.find { it.key == key }
    }

    private fun findRiskType(key: Int): BridgeRiskTypeData? {
        return data.riskTypes.find { it.key == key }
    }
}
