/*
 * Validates a stored locality and saves it only if it passes, returning a ValidationResult. The
 * locality is loaded and may have its kilometers main type reset before the validator runs. If
 * there are errors, they are recorded in the error repository and reduced to one failure code. A
 * valid locality has its recorded errors cleared, is persisted, and the cache is then cleared.
 */
package app.locality

import app.cache.Cache
import app.data.repository.CabinetRepository
import app.draft.errors.ErrorRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.validation.LocalityError
import app.validation.Validator
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.enums.KilometersMainType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import validation.ValidationResult

class LocalitySaver(
    private val repository: CabinetRepository,
    private val localityValidator: Validator<Locality, LocalityError>,
    private val declaredTypesResolver: Transform<Locality, List<KilometersMainType>>,
    private val errorRepository: ErrorRepository<LocalityError>,
    private val cache: Cache,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, ValidationResult>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier): ValidationResult {
        val errors = mutableListOf<LocalityError>()
        val locality = repository.loadLocality(arg)
        // When the resolver yields zero or one declared type, the main type is forced to NONE
        // before validation, so the validator and any later persist see the reset value.
        if (declaredTypesResolver(locality).size <= 1) {
            locality.kilometersMainType = KilometersMainType.NONE.rawValue
        }
        errors += localityValidator.validate(locality)
        val result: ValidationResult = if (errors.isNotEmpty()) {
            errorRepository.setErrors(arg, errors)
            // Only one failure is reported even when several errors exist, with zip code first,
            // then name, then main type. For example, errors [LOCALITY_EMPTY_NAME,
            // LOCALITY_EMPTY_ZIP_CODE] give FAILURE_MISSING_ZIP_CODE, and any other error set
            // gives FAILURE_UNKNOWN.
            when {
                LocalityError.LOCALITY_EMPTY_ZIP_CODE in errors -> {
                    ValidationResult.FAILURE_MISSING_ZIP_CODE
                }
                LocalityError.LOCALITY_EMPTY_NAME in errors -> {
                    ValidationResult.FAILURE_MISSING_NAME
                }
                LocalityError.LOCALITY_MISSING_KM_MAIN_TYPE in errors -> {
                    ValidationResult.FAILURE_KM_MAIN_TYPE_UNSET
                }
                else -> ValidationResult.FAILURE_UNKNOWN
            }
        } else {
            // Stale errors are cleared before persisting, and the cache is cleared only after the
            // locality has been persisted.
            errorRepository.clearErrors(arg)
            repository.persist(locality)
            cache.clear()
            ValidationResult.SUCCESS
        }
        return result
    }


}
