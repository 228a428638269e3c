/*
 * Loads a patient's name and medical infos in a coroutine when started, shows them in the view,
 * and keeps an in-memory copy that the view's edit handlers replace through copy. Five enabled
 * flags track which optional sections are on. They are set from the loaded data and changed by the
 * view, and submit reads them to drop disabled sections before an erase check and a save. The view
 * and patientId must be assigned before start. Submit does nothing until a load or a signature
 * action has produced patientInfos. Stop cancels any running load or submit.
 */
package app.timeline.patientinfo

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.patient.infos.PatientInfosPresenter
import patient.infos.PatientInfos
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setAndNotify
import app.time.DateTimeProvider
import java.io.File
import java.util.Date
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mapping.api.Transform
import app.media.UseCase

class TimelinePatientMedicalInfoPresenter(
    private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
    private val getPatientInfos: UseCase<CabinetObjIdentifier, PatientInfos?>,
    private val savePatientInfos: UseCase<PatientInfos, Unit>,
    private val shouldPromptEraseConfirmation: UseCase<PatientInfos, Boolean>,
    private val dateTimeProvider: DateTimeProvider,
    private val dateFormatter: Transform<Date, String>,
    private val dispatcher: CoroutineDispatcher
) : PatientInfosPresenter {
    override lateinit var view: PatientInfoView
    override lateinit var patientId: CabinetObjIdentifier
    /**
     * Stays null until start's load returns a value or saveSignature builds one, so an edit
     * handler called before that hands null to updatePatientInfos.
     */
    private var patientInfos: PatientInfos? = null

    /**
     * Each flag is set from the loaded data in start and changed only by its onXEnabledChange
     * handler, and submit reads it to decide whether its section is kept.
     */
    private var antecedentEnabled = false
    private var historyEnabled = false
    private var lifeProjectEnabled = false
    private var vaccinationEnabled = false
    private var advanceDirectivesEnabled = false

    /**
     * A new job is made on every start so that a scope cancelled by stop can run again, and submit
     * launches on this same job, so stop also cancels a pending submit.
     */
    private var coroutineJob: Job = Job()

    override fun start() {
        coroutineJob = Job()
        CoroutineScope(dispatcher + coroutineJob).launch {
            val name = getPatientName.run(patientId)
            if (name != null) {
                view.showName(name)
            }

            // This is a plain assignment, so unlike updatePatientInfos it does not go through
            // setAndNotify and does not pass view.clearFields.
            patientInfos = getPatientInfos.run(patientId)

            // The height is shown only when it is non-null, for example 172 becomes "172".
            patientInfos?.height?.let { view.showHeight(it.toString()) }
            showSignatureDate()

            // If the load returned null, every section receives null here, so all five flags
            // become false and each displayer gets false with "".
            bindOptionalText(::antecedentEnabled, patientInfos?.antecedent, view::showDiabetesState)
            bindOptionalText(::historyEnabled, patientInfos?.history, view::showPregnancyState)
            bindOptionalText(::lifeProjectEnabled, patientInfos?.lifeProject, view::showSmokingState)
            bindOptionalText(::vaccinationEnabled, patientInfos?.vaccination, view::showAllergiesState)
            bindOptionalText(::advanceDirectivesEnabled, patientInfos?.advanceDirectives, view::showHypertensionState)
        }
    }

    // A section is enabled when it has a value; its text is shown blank-trimmed to empty.
    private fun bindOptionalText(
        property: KMutableProperty0<Boolean>,
        value: String?,
        displayer: (Boolean, String) -> Unit
    ) = with(property) {
        set(value != null)
        // The flag is read back with get after it has been set, so the displayer always gets the
        // state that was just stored, for example null gives false and "".
        displayer(get(), value?.nullIfBlank().orEmpty())
    }

    /**
     * Each toggle changes only its flag and leaves the section text in patientInfos as it is, so
     * turning a section off and on again before submit keeps its text.
     */
    override fun onHistoryEnabledChange(enabled: Boolean) =
        ::historyEnabled.setAndNotify(enabled, view::clearFields)

    override fun onAntecedentEnabledChange(enabled: Boolean) =
        ::antecedentEnabled.setAndNotify(enabled, view::clearFields)

    override fun onLifeProjectEnabledChange(enabled: Boolean) =
        ::lifeProjectEnabled.setAndNotify(enabled, view::clearFields)

    override fun onVaccinationEnabledChange(enabled: Boolean) =
        ::vaccinationEnabled.setAndNotify(enabled, view::clearFields)

    override fun onAdvanceDirectivesEnabledChange(enabled: Boolean) =
        ::advanceDirectivesEnabled.setAndNotify(enabled, view::clearFields)

    /**
     * Passing null stores a null signature, which removes any signature already held.
     */
    override fun showSaveDialog() =
        saveSignature(null)

    /**
     * Non-numeric input, such as "" or "abc", gives null from toIntOrNull and clears the height,
     * while "172" stores 172.
     */
    override fun showHeight(height: String) =
        updatePatientInfos(patientInfos?.copy(height = height.toIntOrNull()))

    override fun showSignature(signature: File) =
        saveSignature(signature)

    override fun onSignatureClick() =
        view.showSignature(patientInfos?.signature)

    override fun submit(returning: Boolean) {
        CoroutineScope(dispatcher + coroutineJob).launch {
            // A submit made before anything was loaded or signed returns without saving.
            val patientInfos = this@TimelinePatientMedicalInfoPresenter.patientInfos ?: return@launch
            // Disabled sections are cleared before saving.
            val preparedPatientInfos = patientInfos.copy(
                antecedent = patientInfos.antecedent?.nullIfTrue(!antecedentEnabled),
                history = patientInfos.history?.nullIfTrue(!historyEnabled),
                lifeProject = patientInfos.lifeProject?.nullIfTrue(!lifeProjectEnabled),
                vaccination = patientInfos.vaccination?.nullIfTrue(!vaccinationEnabled),
                advanceDirectives = patientInfos.advanceDirectives?.nullIfTrue(!advanceDirectivesEnabled)
            )

            // The check runs on the prepared copy, so sections cleared because they are disabled
            // count as erased. A call with returning = true saves without asking.
            if (!returning) {
                val requiresSignature = shouldPromptEraseConfirmation.run(preparedPatientInfos)
                if (requiresSignature) {
                    view.showSignatureRequired()
                    return@launch
                }
            }

            // The save runs only when returning is true or the erase check returned false, and
            // view.hideSignature is called after it.
            savePatientInfos.run(preparedPatientInfos)
            view.hideSignature()
        }
    }

    /**
     * Blank details store null, so the section has nothing to save even while it is enabled.
     */
    override fun onAdvanceDirectivesDetailsChange(details: String) =
        updatePatientInfos(patientInfos?.copy(advanceDirectives = details.nullIfBlank()))

    override fun onHistoryDetailsChange(details: String) =
        updatePatientInfos(patientInfos?.copy(history = details.nullIfBlank()))

    override fun onVaccinationDetailsChange(details: String) =
        updatePatientInfos(patientInfos?.copy(vaccination = details.nullIfBlank()))

    override fun onLifeProjectDetailsChange(details: String) =
        updatePatientInfos(patientInfos?.copy(lifeProject = details.nullIfBlank()))

    override fun onAntecedentDetailsChange(details: String) =
        updatePatientInfos(patientInfos?.copy(antecedent = details.nullIfBlank()))

    /**
     * A file is wrapped in a Signature stamped with dateTimeProvider.now(). With nothing loaded
     * yet, a new PatientInfos(patientId) is used as the base, and a load that finishes later in
     * start overwrites it.
     */
    private fun saveSignature(signature: File?) {
        val newSignature = signature?.let {
            Signature(
                it,
                dateTimeProvider.now()
            )
        }
        (patientInfos ?: PatientInfos(patientId)).copy(signature = newSignature)
            .also { updatePatientInfos(it) }

        // Runs after the update so the view gets the date of the signature that was just stored.
        showSignatureDate()
    }

    /**
     * The date is formatted with dateFormatter only when patientInfos, its signature and the
     * signature's date are all non-null; otherwise null is passed to ifNotNull together with
     * view::showDate and view::showLoading.
     */
    private fun showSignatureDate() =
        ifNotNull(patientInfos?.signature?.date?.let(dateFormatter::apply), view::showDate, view::showLoading)

    /**
     * Every edit handler and saveSignature go through here, passing view.clearFields as the
     * callback to setAndNotify.
     */
    private fun updatePatientInfos(patientInfos: PatientInfos?) {
        this::patientInfos.setAndNotify(patientInfos) {
            view.clearFields()
        }
    }

    override fun stop() {
        // This cancels the load started by start and any submit still running, and a later start
        // creates a fresh job.
        coroutineJob.cancel()
    }
}
