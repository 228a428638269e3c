/*
 * Checks whether the AMC support stored for one cabinet object can be saved. A support the fill
 * predicate accepts is validated and checked against the draft's AMC period, and the collected
 * errors decide a single SaveResult. Only a Success with a filled support is paired with its
 * AmcData; every other outcome is paired with null.
 */
package app.amc

import app.data.repository.CabinetRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.validation.PatientError
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import app.validation.Validator

class AmcSaveUseCase(
    private val repository: CabinetRepository,
    private val isAmcSupportFilledPredicate: Predicate<AmcSupport>,
    private val amcValidator: Validator<AmcSupport, PatientError>,
    private val amcSupportToAmcData: Transform<AmcSupport, AmcData>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Pair<SaveResult, AmcData?>>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Pair<SaveResult, AmcData?> {
        val errors = arrayListOf<PatientError>()
        val draftMetadata = repository.loadDraftMetadata(arg)
        // A support that the predicate rejects becomes null, so it skips validation and the rights
        // check and always ends in Success.
        val amcSupport = repository.findAmcSupport(arg).takeIf(isAmcSupportFilledPredicate::apply)

        if (amcSupport != null) {
            errors.addAll(amcValidator.validate(amcSupport))
        }

        // Example: rightsPeriodOpened true and isAmcPeriodSet false adds the missing-rights error,
        // which yields FAILURE_AMC_MISSING_RIGHTS unless a higher-ranked error is also present.
        if (amcSupport != null
            && amcSupport.rightsPeriodOpened && !draftMetadata.isAmcPeriodSet
        ) {
            errors.add(PatientError.PATIENT_AMC_MISSING_RIGHTS)
        }

        // On success, revertCabinetObjIdToNoNum is false only when the support has a cabinet
        // object id that the repository reports as existing; no support or no id gives true.
        val result = when {
            // Only whether an error is present matters, not its position or how often it occurs;
            // errors not named below give FAILURE_UNKNOWN.
            errors.isNotEmpty() -> {
                // The first error present, in this order, decides the failure type
                SaveResult.Failure(reason = when {
                    errors.contains(PatientError.PATIENT_AMC_INVALID_CODE) -> SaveResult.Failure.Reason.FAILURE_INVALID_AMC_CODE
                    errors.contains(PatientError.PATIENT_AMC_INVALID_NUMBER) -> SaveResult.Failure.Reason.FAILURE_INVALID_AMC_NUMBER
                    errors.contains(PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE) -> SaveResult.Failure.Reason.FAILURE_INVALID_CONVENTION_TYPE
                    errors.contains(PatientError.PATIENT_AMC_MISSING_CODE) -> SaveResult.Failure.Reason.FAILURE_MISSING_AMC_CODE
                    errors.contains(PatientError.PATIENT_AMC_RIGHTS_CLOSED) -> SaveResult.Failure.Reason.FAILURE_AMC_RIGHTS_CLOSED
                    errors.contains(PatientError.PATIENT_AMC_MISSING_RIGHTS) -> SaveResult.Failure.Reason.FAILURE_AMC_MISSING_RIGHTS
                    errors.contains(PatientError.PATIENT_AMO_MISSING_RIGHTS) -> SaveResult.Failure.Reason.FAILURE_AMO_MISSING_RIGHTS
                    errors.contains(PatientError.PATIENT_AMC_FORBIDDEN_AME_C) -> SaveResult.Failure.Reason.FAILURE_AMC_FORBIDDEN_AME_C
                    else -> SaveResult.Failure.Reason.FAILURE_UNKNOWN
                })
            }
            else -> SaveResult.Success(
                revertCabinetObjIdToNoNum = amcSupport?.cabinetObjId()?.let { repository.exists(it) }
                    ?.not() ?: true
            )
        }

        return when {
            result is SaveResult.Success && amcSupport != null ->
                result to amcSupportToAmcData.apply(amcSupport)
            else ->
                result to null
        }
    }
}
