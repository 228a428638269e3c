/*
 * Checks the patient draft stored for the given identifier and saves it only if every check
 * passes. Validator errors and the period checks against the draft metadata are gathered into one
 * list. If that list is not empty, it is stored in errorRepository and turned into a single
 * failure reason. Otherwise supports, contacts, the document and ralleno leaves are saved before
 * the patient, and then the stored errors and the cache are cleared. Last, creation or edition
 * events are sent to analytics, with the origin taken from the breadcrumbs.
 */
package app.mimezo

import android.os.Bundle
import app.data.repository.CabinetRepository
import app.data2.RallenoRepository
import app.cache.Cache
import app.draft.errors.ErrorRepository
import app.media.SyncUseCase
import app.validation.PatientError
import analytics.Analytics
import analytics.Breadcrumbs
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult.Failure.Reason
import com.dornebex.albusair.utils.withString
import predicate.Predicate
import kotlinx.coroutines.CoroutineDispatcher
import app.validation.Validator

class SavePatientUseCase internal constructor(
    private val repository: CabinetRepository,
    private val rallenoRepository: RallenoRepository,
    private val originTracker: Breadcrumbs,
    private val analytics: Analytics,
    private val isAmcSupportFilledPredicate: Predicate<AmcSupport>,
    private val hasRallenoTreeChanged: Predicate<List<RallenoLeafModel>>,
    private val patientValidator: Validator<Patient, PatientError>,
    private val amcValidator: Validator<AmcSupport, PatientError>,
    private val errorRepository: ErrorRepository<PatientError>,
    private val cache: Cache,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, SaveResult>(dispatcher) {

    /**
     * Any model whose timeStampDatas is null or empty counts as a creation, and any other as an
     * edition. The event's second value becomes the "origin" string in a Bundle; when it is null,
     * the event is logged with no Bundle.
     */
    private fun trackCreationOrEdition(
        t: SyncModel,
        creationEvent: Pair<String, String?>,
        editionEvent: Pair<String, String?>
    ) {
        val event = if (t.timeStampDatas.isNullOrEmpty()) creationEvent else editionEvent
        analytics.logEvent(
            event.first,
            event.second?.let { Bundle().withString("origin", it) }
        )
    }

    /**
     * The first matching branch wins, so this order sets priority. For example, a list holding
     * both PATIENT_INVALID_EMAIL_FORMAT and PATIENT_EMPTY_FIRST_NAME gives FAILURE_MISSING_NAMES.
     * A list with none of these errors, empty or not, gives FAILURE_UNKNOWN.
     */
    private fun toFailureReason(errors: List<PatientError>): Reason = when {
        errors.contains(PatientError.PATIENT_EMPTY_LAST_NAME) ||
                errors.contains(PatientError.PATIENT_EMPTY_FIRST_NAME) -> Reason.FAILURE_MISSING_NAMES
        errors.contains(PatientError.PATIENT_INVALID_LUNAR_BIRTHDAY) -> Reason.FAILURE_INVALID_LUNAR_BIRTHDAY
        errors.contains(PatientError.PATIENT_INVALID_FUTURE_BIRTHDAY) -> Reason.FAILURE_INVALID_FUTURE_BIRTHDAY
        errors.contains(PatientError.PATIENT_INVALID_BIRTHDAY) -> Reason.FAILURE_INVALID_BIRTHDAY
        errors.contains(PatientError.PATIENT_INVALID_NUMBER_PHONE_LENGTH) -> Reason.FAILURE_INVALID_PHONE_LENGTH
        errors.contains(PatientError.PATIENT_INVALID_NUMBER_PHONE_FORMAT) -> Reason.FAILURE_INVALID_PHONE_FORMAT
        errors.contains(PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_LENGTH) -> Reason.FAILURE_INVALID_CELLPHONE_LENGTH
        errors.contains(PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_FORMAT) -> Reason.FAILURE_INVALID_CELLPHONE_FORMAT
        errors.contains(PatientError.PATIENT_INVALID_EMAIL_FORMAT) -> Reason.FAILURE_INVALID_EMAIL_FORMAT
        errors.contains(PatientError.PATIENT_INVALID_SOCIAL_SECURITY) -> Reason.FAILURE_INVALID_SOCIAL_SECURITY
        errors.contains(PatientError.PATIENT_AMO_MISSING_RIGHTS) -> Reason.FAILURE_AMO_MISSING_RIGHTS
        errors.contains(PatientError.PATIENT_AMC_INVALID_CODE) -> Reason.FAILURE_INVALID_AMC_CODE
        errors.contains(PatientError.PATIENT_AMC_INVALID_NUMBER) -> Reason.FAILURE_INVALID_AMC_NUMBER
        errors.contains(PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE) -> Reason.FAILURE_INVALID_CONVENTION_TYPE
        errors.contains(PatientError.PATIENT_AMC_MISSING_CODE) -> Reason.FAILURE_MISSING_AMC_CODE
        errors.contains(PatientError.PATIENT_AMC_RIGHTS_CLOSED) -> Reason.FAILURE_AMC_RIGHTS_CLOSED
        errors.contains(PatientError.PATIENT_AMC_MISSING_RIGHTS) -> Reason.FAILURE_AMC_MISSING_RIGHTS
        errors.contains(PatientError.PATIENT_MISSING_INVALIDITY_PERIOD) -> Reason.FAILURE_MISSING_INVALIDITY_PERIOD
        else -> Reason.FAILURE_UNKNOWN
    }

    /**
     * Every step runs in order on the calling thread, and the save branch runs only when the error
     * list is empty.
     */
    public override fun compute(arg: CabinetObjIdentifier): SaveResult {
        val errors = mutableListOf<PatientError>()

        val patient = repository.loadPatient(arg)
        val rallenoLeaves = repository.findLeaves(arg)
        val draft = repository.loadDraftMetadata(arg)

        val patientContacts = repository.loadPatientContacts(arg)
        // An AMO support with an empty amoId counts as absent, so it is neither checked nor saved,
        // and the patient's amoSupportId is blanked.
        val amoSupport = repository.loadAmoSupport(arg).takeUnless { it.amoId.isEmpty() }
        // An AMC support that fails isAmcSupportFilledPredicate becomes null and is handled as if
        // there were no support.
        val amcSupportAttestation = repository
            .findAmcSupport(arg)
            .takeIf(isAmcSupportFilledPredicate::apply)
        val amcSupportRalleno = repository
            .loadAmcSupport(arg)
            .takeIf(isAmcSupportFilledPredicate::apply)

        // A document with an empty localImage is dropped and not saved.
        val document = repository.loadDocument(arg).takeUnless { it.localImage.isEmpty() }

        errors.addAll(patientValidator.validate(patient))
        // Only the attestation AMC support goes through amcValidator; the ralleno one is persisted
        // without it.
        amcSupportAttestation?.let { errors.addAll(amcValidator.validate(it)) }
        // The period checks read flags from the draft metadata, not from the supports. An ALD
        // beneficiary with no ALD period set gives PATIENT_AMO_MISSING_RIGHTS.
        if (amoSupport?.aldBeneficiary == true && !draft.isAldPeriodSet) {
            errors.add(PatientError.PATIENT_AMO_MISSING_RIGHTS)
        }
        if (amcSupportAttestation?.rightsPeriodOpened == true && !draft.isAmcPeriodSet) {
            errors.add(PatientError.PATIENT_AMC_MISSING_RIGHTS)
        }
        if (patient.invalid && !draft.isInvalidityPeriodSet) {
            errors.add(PatientError.PATIENT_MISSING_INVALIDITY_PERIOD)
        }

        // This is worked out before anything is saved, so it tells whether the patient existed
        // before this call.
        val isNew = !repository.isPersisted(patient.cabinetObjId())
        val result = if (errors.isNotEmpty()) {
            // On failure the errors are stored for the identifier and nothing is written to the
            // repository.
            errorRepository.setErrors(arg, errors)
            SaveResult.Failure(toFailureReason(errors))
        } else {
            // Stored ralleno records are removed before the new leaves are written below.
            if (draft.shouldClearRallenoTree) {
                // This runs only when there are no errors and the draft asks for it.
                rallenoRepository.deleteVitales(arg.objectId, arg.cabinetId)
            }

            /* Saving order:
             * 1 - Supports & contacts & document
             * 2 - Ralleno leaf
             * 3 - Patient
             */
            // Persist support
            amoSupport?.let { repository.persist(it) }
            // Supports are saved before the patient, which is saved last and refers to them by id.
            amcSupportAttestation?.let { repository.persist(it) }

            // persist other objects
            patientContacts.forEach { repository.persist(it) }
            amcSupportRalleno?.let { repository.persist(it) }
            document?.let { repository.persist(it) }

            // persist ralleno leaf
            if (hasRallenoTreeChanged.apply(rallenoLeaves)) {
                // Leaves are written only when hasRallenoTreeChanged accepts the loaded list;
                // otherwise none are saved.
                rallenoLeaves.forEach { repository.persist(it) }
            }

            // persist patient
            with(patient) {
                // A support treated as absent above is not saved, so the patient's link to it is
                // set to an empty string.
                if (amoSupport == null) {
                    amoSupportId = ""
                }
                if (amcSupportAttestation == null) {
                    this.attestationAmcSupportId = ""
                }
                if (amcSupportRalleno == null) {
                    this.rallenoAmcSupportId = ""
                }
                // When the situation equals the raw value of Situation.ACTIVE, any death date is
                // dropped before saving.
                if (this.situation == Situation.ACTIVE.rawValue) {
                    this.deathDate = null
                }
            }
            // The patient is saved after the id fields above have been changed.
            repository.persist(patient)

            // reset errors in repository
            errorRepository.clearErrors(arg)

            // The cache is cleared only after a successful save.
            cache.clear()

            // The creation origin is the result of findLast over the four crumbs, or "unknown"
            // when it finds none.
            val origin = originTracker.findLast("patient", "torritro", "agenda", "cardreader")
            val patientCreationEvent = "common_created_patient" to (origin ?: "unknown")
            // The edition origin is "cardreader" when findRecent(2, "cardreader") finds it, and
            // "manual" otherwise.
            val patientEditionEvent = "common_modified_patient" to
                    (originTracker.findRecent(2, "cardreader") ?: "manual")
            trackCreationOrEdition(patient, patientCreationEvent, patientEditionEvent)

            // AMO events carry no origin, so they are logged without a Bundle.
            amoSupport?.let {
                trackCreationOrEdition(
                    it,
                    "common_created_amo" to null,
                    "common_modified_amo" to null
                )
            }

            // Only AMC creation events carry an origin, which is "flashmutuelle" when findRecent
            // finds it and "manual" otherwise. Edition events carry no origin.
            amcSupportAttestation?.let {
                val creationEvent = "common_created_amc" to
                        (originTracker.findRecent(2, "flashmutuelle") ?: "manual")
                val editionEvent = "common_modified_amc" to null
                trackCreationOrEdition(it, creationEvent, editionEvent)
            }

            // success !
            SaveResult.Success(isNew)
        }

        return result
    }
}
