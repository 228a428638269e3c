/*
 * Turns the stored prescriber and cabinet records into a PrescriberDetails value for display. The
 * invoicing number and the four phone fields pass through the injected transforms. The practice
 * mode index is converted to PracticeMode. Both boolean flags are derived from the record.
 */
package prescriber.mapping

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import prescriber.PrescriberDetails

class PrescriberDetailsMapper(
    private val modelResolver: CabinetModelRepository,
    private val phoneBeautifier: Transform<String, String>,
    private val invoicingNumberFormatter: Transform<String, String>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, PrescriberDetails>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier): PrescriberDetails {
        val cabinet = modelResolver.findCabinet(arg.cabinetId)
        // A missing prescriber is an error, whereas a missing cabinet only leaves the cabinet name
        // null.
        val prescriber = modelResolver.findPrescriber(arg.objectId, arg.cabinetId)
            ?: throw IllegalArgumentException("No prescriber found for id $arg")
        // The mode is resolved once and reused. withSesamRalleno is true for every mode except
        // NONE.
        val practiceMode = PracticeMode.fromIndex(prescriber.practiceMode)
        return PrescriberDetails(
            cabinet = cabinet?.name,
            firstName = prescriber.firstName,
            lastName = prescriber.lastName,
            email = prescriber.email,
            invoicingNumber = invoicingNumberFormatter.apply(prescriber.invoicingNumber),
            withSesamRalleno = practiceMode != PracticeMode.NONE,
            practiceMode = practiceMode,
            deskPhone = phoneBeautifier.apply(prescriber.phoneNumber),
            fax = phoneBeautifier.apply(prescriber.faxNumber),
            mobilePhone = phoneBeautifier.apply(prescriber.cellNumber),
            personalPhone = phoneBeautifier.apply(prescriber.personalNumber),
            withHadSSiad = prescriber.isHadSsiad == true,
            isInactive = prescriber.isInactive,
        )
    }
}
