/*
 * Splits the invoices still to be secured into those belonging to the given patient and those
 * belonging to others. Both groups are returned as sets of cabinet identifiers.
 */
package app.invoice3

import app.invoices.secure2.InvoiceSplitter
import app.media.SuspendingUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.models.PendingInvoices
import com.dornebex.albusair.utils.mapToLinkedSet
import kotlinx.coroutines.CoroutineDispatcher

class PendingInvoicesResolver(
    private val invoiceToSecureForCurrentUserResolver: InvoiceSplitter,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, PendingInvoices>(dispatcher) {

  override suspend fun suspendRun(patientCabinetObjIdentifier: CabinetObjIdentifier): PendingInvoices {
    // The splitter returns a pair: the first part is invoices for this patient, the second is
    // invoices for everyone else. Each part is then reduced to its invoices' cabinet identifiers.
    val (pendingForPatient, pendingForOthers) = invoiceToSecureForCurrentUserResolver.splitForPatient(patientCabinetObjIdentifier)
    return PendingInvoices(
        patientCabinetObjIdentifier,
        pendingForPatient.mapToLinkedSet { it.cabinetObjId() },
        pendingForOthers.mapToLinkedSet { it.cabinetObjId() }
    )
  }

}
