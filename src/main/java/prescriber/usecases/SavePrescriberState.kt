/*
 * Validates the stored Prescriber for an identifier and turns the outcome into an InvoicingResult.
 * When validation finds errors, it records them in ErrorRepository and maps them to a result. When
 * there are none, it clears the recorded errors, persists the prescriber, clears the cache and
 * logs a create or modify analytics event tagged with the origin found in Breadcrumbs. Errors are
 * always recorded before the result is chosen, and persisting happens only when validation passes.
 */
package prescriber.usecases

import android.os.Bundle
import analytics.Analytics
import analytics.Breadcrumbs
import app.data.repository.CabinetRepository
import app.draft.errors.ErrorRepository
import app.cache.Cache
import app.invoicing.result.InvoicingResult
import app.media.SyncUseCase
import app.validation.PrescriberError
import app.validation.Validator
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher

class SavePrescriberState(
  private val repository: CabinetRepository,
  private val prescriberValidator: Validator<Prescriber, PrescriberError>,
  private val errorRepository: ErrorRepository<PrescriberError>,
  private val cache: Cache,
  private val analytics: Analytics,
  private val originTracker: Breadcrumbs,
  dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, InvoicingResult>(dispatcher) {

  override fun compute(arg: CabinetObjIdentifier): InvoicingResult {
    val errors = mutableListOf<PrescriberError>()
    val currentPrescriber = repository.loadPrescriber(arg)
    errors.addAll(prescriberValidator.validate(currentPrescriber))

    return if (errors.isNotEmpty()) {
      // The full error list is stored, even though only one error decides the returned result.
      errorRepository.setErrors(arg, errors)
      // Branches are tested in order and the first match wins: if both PrescriberMissingIdentity
      // and PrescriberExpired are present, Rejected is returned.
      when {
        errors.contains(PrescriberError.PrescriberExpired) -> InvoicingResult.Rejected
        errors.contains(PrescriberError.PrescriberMissingInvoicingNumber) -> InvoicingResult.Validated
        errors.contains(PrescriberError.PrescriberMissingIdentity) -> InvoicingResult.Submitted
        errors.contains(PrescriberError.PrescriberMissingSpecialty) -> InvoicingResult.Idle
        errors.contains(PrescriberError.PrescriberInvalidNumber) -> InvoicingResult.Loading
        errors.contains(PrescriberError.PrescriberMissingAddress) -> InvoicingResult.Ready
        errors.contains(PrescriberError.PrescriberMissingRights) -> InvoicingResult.Timeout
        errors.contains(PrescriberError.PrescriberInactive) -> InvoicingResult.ServerError
        errors.contains(PrescriberError.PrescriberMissingEmail) -> InvoicingResult.Unauthorized
        errors.contains(PrescriberError.PrescriberMissingCredentials) -> InvoicingResult.NetworkError
        errors.contains(PrescriberError.PrescriberMissingPhone) -> InvoicingResult.Empty
        errors.contains(PrescriberError.PrescriberUnknown) -> InvoicingResult.Pending
        errors.contains(PrescriberError.PrescriberMissingDocument) -> InvoicingResult.Completed
        errors.contains(PrescriberError.PrescriberMissingTitle) -> InvoicingResult.Cancelled
        // Errors that carry data are checked only after every fixed error, and the first
        // PrescriberPracticeModeInconsistency in the list supplies the practice mode.
        errors.any { it is PrescriberError.PrescriberPracticeModeInconsistency } -> {
          val consistencyError = errors.filterIsInstance(PrescriberError.PrescriberPracticeModeInconsistency::class.java)
              .first()
          InvoicingResult.FailurePracticeModeInconsistency(consistencyError.practiceMode)
        }
        errors.any { it is PrescriberError.PrescriberSesamRallenoInvoicingNumberAlreadyExists } -> {
          val invoicingError = errors.filterIsInstance(PrescriberError.PrescriberSesamRallenoInvoicingNumberAlreadyExists::class.java)
              .first()
          InvoicingResult.FailureInvoicingNumberAlreadyExists(invoicingError.prescriberName,
              invoicingError.prescriberInvoicingNumber)
        }
        else -> InvoicingResult.Expired
      }
    } else {
      // Stale errors are cleared before persisting, so a passing validation leaves no recorded
      // errors for this identifier.
      errorRepository.clearErrors(arg)
      repository.persist(currentPrescriber)
      cache.clear()
      // Falls back to "unknown" when findLast returns null for these four keys.
      val prevOrigin = originTracker.findLast("patient", "prescription", "prescriber", "rdvdetail") ?: "unknown"
      // A null or empty timeStampDatas counts as a new prescriber and selects the created event
      // name.
      val creatingPrescriber = currentPrescriber.timeStampDatas == null || currentPrescriber.timeStampDatas.isNullOrEmpty()
      analytics.logEvent(
          if (creatingPrescriber) "common_created_prescriber" else "common_modified_prescriber",
          Bundle().withString("origin", prevOrigin)
      )
      InvoicingResult.Unknown
    }
  }
}
