/*
 * Builds the Beneficiary for a lookup from a capitalized full name, a formatted birth date and two
 * flags. The flags come from the already existing patients found for the lookup, read from the me
 * and others fields of checkInvoiceToSecure for each patient.
 */
package app.invoice3

import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import app.mapping.api.Transform
import invoice.secure.InvoiceToSecureProvider
import ralleno.BeneficiaryLookup
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Map a BeneficiaryLookup object to a Beneficiary object.
 */
class MapToBeneficiary(
    private val retrieveAlreadyExistingPatient: UseCase<BeneficiaryLookup, List<AlreadyExistingPatient>>,
    private val invoiceDecider: InvoiceToSecureProvider,
    private val capitalizer: Transform<String, String>,
    private val dateFormatter: Transform<String, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<BeneficiaryLookup, Beneficiary>(dispatcher) {

    override suspend fun suspendRun(arg: BeneficiaryLookup): Beneficiary {
        val alreadyExistingPatients = retrieveAlreadyExistingPatient.run(arg)
        // trim drops the stray space when the first name or the usual last name is empty, so only
        // the remaining name is capitalized.
        val name = capitalizer.apply("${arg.beneficiary.firstName} ${arg.beneficiary.usualLastName}".trim())
        // A null from the formatter becomes an empty birth date.
        val birthDate = dateFormatter.apply(arg.beneficiary.birthday) ?: ""
        // Each flag scans the patients on its own, so checkInvoiceToSecure can run twice per
        // patient, and an empty patient list leaves both flags false.
        val withPendingInvoiceForMe = alreadyExistingPatients.any {
            invoiceDecider.checkInvoiceToSecure(it.patientId).me
        }
        val withPendingInvoiceForOthers = alreadyExistingPatients.any {
            invoiceDecider.checkInvoiceToSecure(it.patientId).others
        }

        return Beneficiary(name, birthDate, withPendingInvoiceForMe, withPendingInvoiceForOthers)
    }
}
