/*
 * Drives a prescription-details screen opened through a bridge session. It edits a shared
 * BridgePrescriptionDetails object, pushes its state to a BridgePrescriptionView, and hands the
 * edited object back through PrescriptionBridge. view, patientId, callbackId and details must be
 * assigned before start() or any handler runs. start() draws the whole screen from details inside
 * a coroutine, while each handler writes one field through updateIfChanged and then redraws only
 * the affected part. validateClick() ends the session by loading prescriber details, normalising
 * fields and responding under callbackId.
 */
package prescription.details

import analytics.Analytics
import android.os.Bundle
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.UseCase
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionDetails
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.filterIf
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.updateIfChanged
import com.dornebex.albusair.utils.withString
import com.google.gson.JsonElement
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * All collaborators are injected, and dispatcher decides where start() and validateClick() run
 * their coroutines.
 */
class BridgePrescriptionDetailsPresenter(
    private val analytics: Analytics,
    private val featureStateDecider: FeatureDecider,
    private val bridgeSessionHolder: BridgeSession,
    private val bridgeNavigator: PrescriptionBridge,
    private val cabinetRepository: CabinetDataRepository,
    private val modelResolver: CabinetModelRepository,
    private val dateBeautifier: Transform<String, String>,
    private val dateFormatter: Transform<Date, String>,
    private val dateParser: Transform<String, Date>,
    private val prescriberToNameMapper: Transform<Prescriber, String>,
    private val prescriberDetailsGetter: UseCase<CabinetObjIdentifier, JsonElement>,
    private val dispatcher: CoroutineDispatcher
) : BridgePrescriptionPresenter {
    /**
     * The caller assigns these four properties, and every handler and start() read them, so using
     * the presenter before they are set throws UninitializedPropertyAccessException.
     */
    override lateinit var view: BridgePrescriptionView
    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var callbackId: String
    override lateinit var details: BridgePrescriptionDetails
    /**
     * Parent of the coroutines launched by start() and validateClick(); start() replaces it
     * because a Job cancelled by stop() cannot start new children.
     */
    private var job: Job = Job()

    private fun isNewPrescription() = bridgeSessionHolder.mode.isNewPrescription
    private fun isReadOnly() = bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription

    /**
     * Shows the qualifier only when preventionFlag is exactly true; null and false both give the
     * empty state.
     */
    private fun updatePreventionView() {
        if (details.preventionFlag == true) {
            view.showCode(details.commonAmoAmcPreventionQualifier)
            return
        }
        view.showEmptyState()
    }

    /**
     * A null prescriptionDate, or a null result from the beautifier, shows the defaults instead of
     * a date.
     */
    private fun updatePrescriptionDateView() {
        val formatted = details.prescriptionDate?.let(dateBeautifier::apply)
        if (formatted != null) view.showDate(formatted) else view.showDefaults()
    }

    /**
     * For a HAD_SSIAD prescription, only prescribers whose isHadSsiad is true are kept, which
     * matches the check in updateTypeView.
     */
    private fun buildPrescriberItems(): List<DisplayableItem> {
        val melvevan = cabinetRepository.findMelvevan(patientId.cabinetId)
            .filterIf(details.type == PrescriptionType.HAD_SSIAD.rawValue) { it.isHadSsiad == true }

        return melvevan.map { prescriber ->
            DisplayableItem(prescriber.id, prescriberToNameMapper.apply(prescriber))
        }
    }

    /**
     * A null prescriberId and an id missing from the current list both show the validation state
     * instead of a name.
     */
    private fun preselectPrescriber() {
        if (details.prescriberId == null) {
            view.showValidation()
            return
        }

        val selected = buildPrescriberItems().find { it.id == details.prescriberId }
        if (selected != null) {
            view.showPrescriber(selected.label)
        } else {
            view.showValidation()
        }
    }

    /**
     * Preselection runs every time, so the view matches the current filtered list.
     */
    private fun updatePrescriberId(prescriberId: String?) {
        details::prescriberId.updateIfChanged(prescriberId) { view.showUpdateStatus(true) }
        preselectPrescriber()
    }

    private fun updateType(type: PrescriptionType) {
        details::type.updateIfChanged(type.rawValue) { view.showUpdateStatus(true) }

        updateTypeView()
    }

    /**
     * Any type not matched below, such as STANDARD or IPA, shows the retry state.
     */
    private fun updateTypeView() {
        view.selectType(type = PrescriptionType.fromIndex(details.type))

        when {
            details.type == PrescriptionType.REMOTE_MEDICINE.rawValue -> {
                view.showBridgeFields()
            }
            details.type == PrescriptionType.HAD_SSIAD.rawValue -> {
                view.showSuccess()

                // Check if prescriberId is still valid
                val currentPrescriber = modelResolver.findPrescriber(details.prescriberId, patientId.cabinetId)
                if (currentPrescriber == null || currentPrescriber.isHadSsiad != true) {
                    updatePrescriberId(null)
                }
            }
            details.type == PrescriptionType.HORS_NOMENCLATURE.rawValue -> {
                view.showCleared()
            }
            else -> view.showRetry()
        }
    }

    /**
     * details.prescriptionDate keeps the formatter's string form, not the Date, and the view shows
     * it through the beautifier.
     */
    override fun showStartDate(date: Date) {
        details::prescriptionDate.updateIfChanged(dateFormatter.apply(date)) {
            view.showUpdateStatus(true)
        }

        updatePrescriptionDateView()
    }

    /**
     * Three types are always offered. HAD_SSIAD is added only for paper prescriptions outside
     * isolated-care mode, and HORS_NOMENCLATURE also needs CABINET_FEATURE_SET to be enabled.
     */
    override fun hideStartDate() {
        val availableTypes = mutableListOf(
            PrescriptionType.STANDARD,
            PrescriptionType.REMOTE_MEDICINE,
            PrescriptionType.IPA,
        )

        availableTypes.addFlaggedItem(
            shouldAdd = details.paper && details.isolatedCareMode != true,
            arg = PrescriptionType.HAD_SSIAD,
        )

        availableTypes.addFlaggedItem(
            shouldAdd = details.paper &&
                details.isolatedCareMode != true &&
                featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET),
            arg = PrescriptionType.HORS_NOMENCLATURE,
        )

        view.setAvailableTypes(
            availableTypes = availableTypes,
            selection = PrescriptionType.fromIndex(details.type),
        )
    }

    /**
     * Text given while preventionFlag is not true is dropped.
     */
    override fun showNote(value: String) {
        if (details.preventionFlag == true) {
            details::commonAmoAmcPreventionQualifier.updateIfChanged(value) {
                view.showUpdateStatus(true)
            }
        }
    }

    override fun setSaveEnabled(isEnabled: Boolean) {
        details::paper.updateIfChanged(isEnabled) {
            view.showUpdateStatus(true)
        }

        // HAD_SSIAD and HORS_NOMENCLATURE are only offered for paper prescriptions. Turning paper
        // off while either is selected falls back to STANDARD, and turning paper on leaves the
        // type alone.
        val isTypeIncoherent =
            details.type == PrescriptionType.HAD_SSIAD.rawValue || details.type == PrescriptionType.HORS_NOMENCLATURE.rawValue
        if (!isEnabled && isTypeIncoherent) {
            updateType(PrescriptionType.STANDARD)
        }
    }

    override fun setDetailsEnabled(isEnabled: Boolean) {
        details::treatmentRenewed.updateIfChanged(isEnabled) {
            view.showUpdateStatus(true)
        }
    }

    /**
     * The flag is stored in toRenew. For a new prescription, or when the flag is off, the SSIAD
     * section is hidden and the date is disabled; otherwise only the SSIAD section is shown.
     */
    override fun setTypeEnabled(isEnabled: Boolean) {
        details::toRenew.updateIfChanged(isEnabled) { view.showUpdateStatus(true) }

        if (isNewPrescription() || !isEnabled) {
            view.setSsiadVisible(false)
            view.setDateEnabled(false)
            return
        }
        view.setSsiadVisible(true)
    }

    override fun setPrescriberEnabled(isEnabled: Boolean) {
        details::allowHadSsiadPrescriptionPlurality.updateIfChanged(isEnabled) {
            view.showUpdateStatus(true)
        }
    }

    override fun showPrescriptionType(type: PrescriptionType) {
        updateType(type)
    }

    /**
     * When a prescriberId is set, the full prescriber is fetched first so the object sent back
     * carries it.
     */
    override fun validateClick() {
        CoroutineScope(dispatcher + job).launch {
            details.prescriberId?.let { prescriberId ->
                val identifier = CabinetObjIdentifier(objectId = prescriberId, cabinetId = patientId.cabinetId)
                details.prescriber = prescriberDetailsGetter.run(identifier)
            }

            val callbackId = callbackId
            val details = details
            // A qualifier left from an earlier prevention state is blanked unless preventionFlag
            // is exactly true.
            if (details.preventionFlag != true) {
                details.commonAmoAmcPreventionQualifier = ""
            }

            // REMOTE_MEDICINE is always sent as isolated care, whatever was chosen before.
            if (details.type == PrescriptionType.REMOTE_MEDICINE.rawValue) {
                details.isolatedCare = true
            }

            // Logs isolatedCare as one of three labels, so null is reported apart from false.
            analytics.logEvent(
                "prescription_type",
                Bundle().withString(
                    key = "value",
                    value = when (details.isolatedCare) {
                        true -> "isole"
                        false -> "serie"
                        else -> "unset"
                    },
                ),
            )

            bridgeNavigator.respond(callbackId, details)
        }
    }

    override fun refresh() {
        bridgeNavigator.openPatientList(callbackId)
    }

    /**
     * Starts from the current time and uses the stored prescriptionDate only when it is present
     * and the parser returns a date.
     */
    override fun clear() {
        val startDate = Calendar.getInstance()

        details.prescriptionDate?.let { dateParser.apply(it)?.let { date -> startDate.time = date } }

        // Calendar.MONTH counts from zero, so a March date is sent as month 2.
        view.showDateParts(
            day = startDate.get(Calendar.DAY_OF_MONTH),
            month = startDate.get(Calendar.MONTH),
            year = startDate.get(Calendar.YEAR),
        )
    }

    override fun showPrescriber(prescriberId: String?) {
        updatePrescriberId(prescriberId)
    }

    override fun setVisible(isEnabled: Boolean) {
        details::preventionFlag.updateIfChanged(isEnabled) {
            view.showUpdateStatus(true)
        }

        updatePreventionView()
    }

    /**
     * start() calls this when isolatedCareMode is true. Turning isolated care on hides the header,
     * forces toRenew to false and disables submit; turning it off leaves toRenew unchanged.
     */
    fun updateIsolatedCare(isIsolated: Boolean) {
        details::isolatedCare.updateIfChanged(isIsolated) { view.showUpdateStatus(true) }

        view.setHeaderVisible(!isIsolated)

        if (isIsolated) {
            // A direct assignment skips updateIfChanged, so this reset does not call
            // showUpdateStatus itself.
            details.toRenew = false
            view.setSubmitEnabled(isEnabled = details.toRenew)
        }
    }

    override fun showSaving() {
        // A blank prescriberId is passed as no selection.
        view.showSelection(
            selection = details.prescriberId.nullIfBlank(),
            isHadSsiad = details.type == PrescriptionType.HAD_SSIAD.rawValue,
            isIsolated = details.isolatedCare == true,
        )
    }

    override fun start() {
        // Read-only sessions hide the progress indicator at once, before the coroutine draws the
        // rest.
        if (isReadOnly()) {
            view.hideProgress()
        }

        job = Job()
        CoroutineScope(dispatcher + job).launch {
            updatePrescriptionDateView()
            preselectPrescriber()

            view.setSubmitEnabled(isEnabled = details.toRenew)

            // The date control is touched only for existing prescriptions with toRenew set, and
            // treatmentRenewed decides whether it is enabled.
            if (isNewPrescription().not() && details.toRenew) {
                view.setDateEnabled(details.treatmentRenewed)
            }

            view.setCodeEnabled(details.allowHadSsiadPrescriptionPlurality)

            view.setNoteEnabled(details.preventionFlag == true)
            updatePreventionView()
            // This runs after preselectPrescriber, so for HAD_SSIAD it can clear the prescriber
            // that was just shown.
            updateTypeView()

            // Otherwise prescriber visibility follows paper. The header is changed only when
            // isolatedCare is non-null: hidden for true, shown for false.
            if (details.isolatedCareMode == true) {
                updateIsolatedCare(true)
            } else {
                view.setPrescriberVisible(details.paper)
                details.isolatedCare?.let { isIsolated ->
                    view.setHeaderVisible(!isIsolated)
                }
            }
        }
    }

    override fun stop() {
        // Cancels the coroutines started by start() and validateClick() under the current job.
        job.cancel()
    }
}
