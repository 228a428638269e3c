/*
 * Reports whether a cabinet object's AMC support is forbidden. It loads the support and validates
 * it only when the filled predicate accepts it, then answers true only when the validator's errors
 * include the forbidden AME C error.
 */
package amc.draft

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import app.validation.PatientError
import app.validation.Validator
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullUnless
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

class AmcForbiddenChecker(
    private val draftRepository: CabinetRepository,
    private val isAmcSupportFilled: Predicate<AmcSupport>,
    private val amcValidator: Validator<AmcSupport, PatientError>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {
  override fun compute(arg: CabinetObjIdentifier): Boolean {
    // load and check if has amc support to do validate
    val amcSupport = draftRepository.findAmcSupport(arg).nullUnless(isAmcSupportFilled::apply)
    val amcErrors = amcSupport?.let(amcValidator::validate)
    // A missing or unfilled support leaves the error list null, and null compared with true gives
    // false.
    return amcErrors?.contains(
        PatientError.PATIENT_AMC_FORBIDDEN_AME_C) == true
  }
}
