/*
 * Searches a PrescriberRepository directory for CommonPrescriber matches using fields taken from a
 * Prescriber, as a suspending use case.
 */
package prescriber.usecases

import app.media.SuspendingUseCase
import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.models.core.Prescriber
import kotlinx.coroutines.CoroutineDispatcher
import prescriber4.PrescriberRepository

class SearchMelvevan(
    private val melvevanDirectoryRepository: PrescriberRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Prescriber, List<CommonPrescriber>>(dispatcher) {

  override suspend fun suspendRun(arg: Prescriber): List<CommonPrescriber> {
    // Passes the invoicing number, last name, first name and office name in that order, and the
    // result list is returned unchanged.
    return melvevanDirectoryRepository.search(
        arg.invoicingNumber,
        arg.lastName,
        arg.firstName,
        arg.officeName
    )
  }
}
