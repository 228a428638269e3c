/*
 * Secures one stored invoice through the reader terminal and turns the terminal's answer into
 * secured FSE/DRE records. suspendRun looks up the invoice by the candidate's object and cabinet
 * ids, then branches on the addendum. AD7 builds reader data from the invoice's stored JSON and
 * has the terminal format it. AD8 rebuilds reader data from already stored secured records, signs
 * it, and may sign again with CPS. Both paths map a success through the securing-input mapper and
 * then the device-fields mapper, and pass Failed and Pending states on with their codes.
 */
package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.data2.CabinetModelRepository
import app.data2.InvoiceRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.mappers.io.reader.FeedingSecuredFseDreMapper
import com.dornebex.albusair.models.PreparedFseDreModel
import com.dornebex.albusair.models.enums.Addendum
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import com.dornebex.albusair.utils.nullIfEmptyList
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher

class SecureRallenoInvoiceUseCase(private val fenraTixInterface: TerminalOperations,
                                 private val modelResolver: CabinetModelRepository,
                                 private val invoiceRepository: InvoiceRepository,
                                 private val feedingSecuringDeviceFieldsMapper: Transform<SecuredFseDre, SecuredFseDre>,
                                 private val invoiceJsonToReaderDataMapper: Transform<JsonElement, ReaderData>,
                                 private val securedFseDreToReaderDataMapper: Transform<List<PreparedFseDreModel>, ReaderData>,
                                 private val secureDataToSecuredFseDreMapper: Transform<FeedingSecuredFseDreMapper.SecuringInput,
                                         List<SecuredFseDre>>,
                                 private val cabinetIdToCardTypeMapper: Transform<String, TerminalOperations.CardTypes.CardType>,
                                 dispatcher: CoroutineDispatcher
): SuspendingUseCase<InvoiceCandidate,
        CallResult<List<SecuredFseDre>>?>(dispatcher) {

    override suspend fun suspendRun(arg: InvoiceCandidate): CallResult<List<SecuredFseDre>>? {
        // A missing invoice returns null rather than a Failed result, so callers must treat null
        // as nothing to secure.
        val invoiceToSecure = modelResolver.findInvoiceToSecure(arg.invoiceId.objectId, arg.invoiceId.cabinetId) ?: return null

        // result starts null and is replaced only by a matched branch, so an addendum with no
        // branch also yields null.
        var result: CallResult<List<SecuredFseDre>>? = null

        when (arg.addendum) {
            Addendum.AD8 -> result = runForAd8(arg.noLogSituation, invoiceToSecure)
            Addendum.AD7 -> result = runForAd7(invoiceToSecure)
        }

        return result
    }

    private suspend fun runForAd7(invoiceToSecure: InvoiceToSecure): CallResult<List<SecuredFseDre>> {
        // A fresh Gson parses groupDatas as generic JSON before the mapper converts it, so
        // malformed JSON throws here instead of producing a Failed result.
        val readerData: ReaderData = invoiceJsonToReaderDataMapper.apply(Gson().fromJson(invoiceToSecure.groupDatas, JsonElement::class.java))
        // flowType is stored as an index and converted to the enum the terminal call expects.
        val  invoicingFlowType = InvoicingFlowType.fromIndex(invoiceToSecure.flowType)
        val cardType = cabinetIdToCardTypeMapper.apply(invoiceToSecure.cabinetId)
        // The card type passed to the terminal is derived from the invoice's cabinet id alone.
        val secureSv = fenraTixInterface.formatInvoice(invoicingFlowType, SecureType.SV_RALLENO, readerData, cardType)

        return when (secureSv) {
            is CallResult.Success -> {
                val securedFseDres = secureSv.data
                // The fourth SecuringInput argument is null on this path, whereas AD8 passes the
                // reader data it signed.
                val mapped = secureDataToSecuredFseDreMapper.apply(
                        FeedingSecuredFseDreMapper.SecuringInput(
                                invoiceToSecure.cabinetObjId(),
                                createFseDreDescriptors(),
                                securedFseDres,
                                null))
                        .map { feedingSecuringDeviceFieldsMapper.apply(it) }

                // The terminal's own code is kept on success, so callers see the same code
                // formatInvoice returned.
                CallResult.Success(mapped, secureSv.code)
            }
            is CallResult.Failed -> CallResult.Failed(secureSv.failure, secureSv.code)
            is CallResult.Pending -> CallResult.Pending()
        }
    }

    private suspend fun runForAd8(noLogSituation: String, invoiceToSecure: InvoiceToSecure):
            CallResult<List<SecuredFseDre>> {
        // Secured records already stored for this cabinet object are the only input to AD8, so AD8
        // depends on those records having been saved earlier.
        val securedFseDres = invoiceRepository.findSecuredFseDres(invoiceToSecure.cabinetObjId())?.nullIfEmptyList()
        val readerData = securedFseDres?.let { securedFseDreToReaderDataMapper.apply(it) }

        // When no stored records yield reader data, AD8 stops before contacting the terminal and
        // fails with a bare IllegalStateException and code -3.
        if (readerData == null) {
            return CallResult.Failed(CallResult.Failure.Thrown(IllegalStateException()), -3)
        }

        // result is a var because the CPS signing below can replace it, and whichever call ran
        // last decides the outcome.
        var result = fenraTixInterface.signInvoiceWithRalleno(readerData)

        // Securing only follows when the reader accepted the data with code 0
        if (result is CallResult.Success && result.code == 0) {
            // A success with a nonzero code skips this step, so the signInvoiceWithRalleno value itself
            // reaches the mapper below.
            result = fenraTixInterface.signInvoiceWithCps(noLogSituation, result.data)
        }

        return when (result) {
            is CallResult.Success -> {
                // Unlike AD7, the reader data that was signed goes to the mapper alongside the
                // terminal's data.
                val mapped = secureDataToSecuredFseDreMapper.apply(
                        FeedingSecuredFseDreMapper.SecuringInput(
                                invoiceToSecure.cabinetObjId(),
                                createFseDreDescriptors(),
                                result.data,
                                readerData))
                        .map { feedingSecuringDeviceFieldsMapper.apply(it) }
                // The code reported comes from whichever call produced result: for example, a
                // Ralleno success with code 2 is mapped and returned with code 2.
                CallResult.Success(mapped, result.code)
            }
            is CallResult.Failed -> CallResult.Failed(result.failure, result.code)
            is CallResult.Pending -> CallResult.Pending()
        }
    }

    /**
     * Two groups, 150 for FSE and 160 for DRE, both SV_RALLENO and TO_BATCH; AD7 and AD8 share
     * them.
     */
    private fun createFseDreDescriptors() = listOf(
            FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup(150,
                    DeprecatedFseDreContentType.FSE,
                    SecureType.SV_RALLENO,
                    FseDreState.TO_BATCH), FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup(160,
                                                                                                   DeprecatedFseDreContentType.DRE,
                                                                                                   SecureType.SV_RALLENO,
                                                                                                   FseDreState.TO_BATCH))
}
