/*
 * Validates the AMC support of a patient draft and, when no errors are found, saves the support,
 * the change document and the patient. It runs synchronously through SyncUseCase on the given
 * dispatcher. On failure, the errors are stored per draft and reduced to a single reason. On
 * success, the stored errors and the cache are cleared and the result reports whether the patient
 * is new.
 */
package app.patient.save

import app.cache.Cache
import app.data.repository.CabinetRepository
import app.draft.errors.ErrorRepository
import app.media.SyncUseCase
import app.validation.PatientError
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import app.validation.Validator

@Suppress("MemberVisibilityCanBePrivate")
class SavePatientInteractor(
    private val repository: CabinetRepository,
    private val isAmcSupportFilledPredicate: Predicate<AmcSupport>,
    private val amcValidator: Validator<AmcSupport, PatientError>,
    private val errorRepository: ErrorRepository<PatientError>,
    private val cache: Cache,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, SaveResult>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): SaveResult {
        val errors = mutableListOf<PatientError>()

        val patient = repository.loadPatient(arg)
        val metadata = repository.loadDraftMetadata(arg)

        // Support that the predicate reports as unfilled becomes null. It is then not validated,
        // not persisted, and the patient's support id is blanked.
        val amcSupport = repository.findAmcSupport(arg)
            .takeIf(isAmcSupportFilledPredicate::apply)

        // A document with an empty localImage is treated as absent and is not persisted.
        val changeDocument = repository.loadDocument(arg)
            .takeIf { it.localImage.isNotEmpty() }

        amcSupport?.let { errors.addAll(amcValidator.validate(it)) }

        // This check only applies when support exists. A null support makes the safe call yield
        // null, so the error is never added.
        if (amcSupport?.rightsPeriodOpened == true && !metadata.isAmcPeriodSet) {
            errors.add(PatientError.PATIENT_AMC_MISSING_RIGHTS)
        }
        return if (errors.isNotEmpty()) {
            errorRepository.setErrors(arg, errors)

            // The order of the branches sets the priority. For example, errors
            // [PATIENT_AMC_MISSING_RIGHTS, PATIENT_AMC_INVALID_CODE] yield
            // FAILURE_INVALID_AMC_CODE. Any error that is not listed here maps to FAILURE_UNKNOWN.
            val failureReason = when {
                errors.contains(PatientError.PATIENT_AMC_INVALID_CODE) -> {
                    SaveResult.Failure.Reason.FAILURE_INVALID_AMC_CODE
                }
                errors.contains(PatientError.PATIENT_AMC_INVALID_NUMBER) -> {
                    SaveResult.Failure.Reason.FAILURE_INVALID_AMC_NUMBER
                }
                errors.contains(PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE) -> {
                    SaveResult.Failure.Reason.FAILURE_INVALID_CONVENTION_TYPE
                }
                errors.contains(PatientError.PATIENT_AMC_MISSING_CODE) -> {
                    SaveResult.Failure.Reason.FAILURE_MISSING_AMC_CODE
                }
                errors.contains(PatientError.PATIENT_AMC_RIGHTS_CLOSED) -> {
                    SaveResult.Failure.Reason.FAILURE_AMC_RIGHTS_CLOSED
                }
                errors.contains(PatientError.PATIENT_AMC_MISSING_RIGHTS) -> {
                    SaveResult.Failure.Reason.FAILURE_AMC_MISSING_RIGHTS
                }
                else -> SaveResult.Failure.Reason.FAILURE_UNKNOWN
            }

            SaveResult.Failure(failureReason)
        } else {
            // This must be computed before any persist call, so a patient first saved by this call
            // still counts as new.
            val isNewPatient = !repository.exists(patient.cabinetObjId())

            amcSupport?.let { repository.persist(it) }
            changeDocument?.let { repository.persist(it) }
            // The loaded patient is modified in place. Its attestationAmcSupportId is set to empty
            // whenever support was missing or unfilled.
            repository.persist(
                patient.apply {
                    if (amcSupport == null) attestationAmcSupportId = ""
                }
            )
            // This removes errors stored by earlier failed attempts, then empties the whole cache.
            errorRepository.clearErrors(arg)
            cache.clear()

            SaveResult.Success(isNewPatient)
        }
    }
}
