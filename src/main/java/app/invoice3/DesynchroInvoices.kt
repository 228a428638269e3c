/*
 * Secures an invoice for the reader in one of two ways, chosen by its addendum, after looking up
 * its InvoiceToSecure from the candidate's object and cabinet ids. The AD8 path loads the stored
 * secured FSE/DRE records, turns them into ReaderData and has the reader sign them. The AD7 path
 * parses the stored groupDatas JSON into ReaderData and has the reader format it as a
 * desynchronised invoice. On success, both paths feed the reader's data and an FSE and a DRE
 * securing group into secureDataToSecuredFseDreMapper to build the SecuredFseDre list. Failed
 * keeps the reader's failure and code, and Pending is returned empty.
 */
package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes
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
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs on the dispatcher passed to SuspendingUseCase. The Transform mappers build reader input,
 * either from JSON or from stored records, and turn reader output back into SecuredFseDre.
 * cabinetIdToCardTypeMapper is used only on the AD7 path, where it picks the card type given to
 * formatInvoice.
 */
class DesynchroInvoices(private val fenraTixInterface: TerminalOperations,
                        private val modelResolver        : CabinetModelRepository,
                        private val invoiceRepository: InvoiceRepository,
                        private val invoiceJsonToReaderDataMapper: Transform<JsonObject, ReaderData>,
                        private val securedFseDreToReaderDataMapper: Transform<List<PreparedFseDreModel>, ReaderData>,
                        private val secureDataToSecuredFseDreMapper: Transform<FeedingSecuredFseDreMapper.SecuringInput, List<SecuredFseDre>>,
                        private val cabinetIdToCardTypeMapper          : Transform<String, CardTypes.CardType>,
                        dispatcher            : CoroutineDispatcher)
    : SuspendingUseCase<InvoiceCandidate, CallResult<List<SecuredFseDre>>?>(dispatcher)
{
    /**
     * Returns null only when no InvoiceToSecure matches the invoice id.
     * Otherwise it returns the reader's CallResult, and Pending is passed through with no value.
     */
    override suspend fun suspendRun(arg: InvoiceCandidate): CallResult<List<SecuredFseDre>>?
    {
        // A missing match returns null before any reader call is made, so null is a separate
        // outcome from a Failed result.
        val toSecures = modelResolver.findInvoiceToSecure(arg.invoiceId.objectId, arg.invoiceId.cabinetId)
        return if (toSecures != null)
            // This when is an expression with no else branch, so it compiles only while AD8 and
            // AD7 cover every Addendum value. Any new value needs its own branch here.
            when(arg.addendum) {
                // Uses securing groups 150/160 and passes the sent readerData as formattedData, so
                // the mapper gets both the request and the response.
                Addendum.AD8 -> runForAd8(toSecures)
                // Uses securing groups 151/161 with formattedData null. The reader input is rebuilt
                // from the stored groupDatas JSON.
                Addendum.AD7 -> runForAd7(toSecures)
            }
        else
            null
    }

    // Re-sends the already stored secured FSE/DRE data to the reader
    private suspend fun runForAd8(invoiceToSecure: InvoiceToSecure): CallResult<List<SecuredFseDre>>
        = invoiceRepository.findSecuredFseDres(invoiceToSecure.cabinetObjId())
            .nullIfEmptyList()?.let {
                // The stored records become the exact ReaderData sent to signInvoiceWithRalleno,
                // and the same object is later handed to the mapper as the request. If
                // findSecuredFseDres returns an empty list, nullIfEmptyList turns it into null.
                // The mapper and the reader are then skipped, and the elvis at the end yields
                // Failed(Thrown(IllegalStateException()), -3). That -3 is set here, unlike the
                // codes copied from cardResponse in the other branches.
                securedFseDreToReaderDataMapper.apply(it)
            }?.let { readerData ->
                fenraTixInterface.signInvoiceWithRalleno(readerData).let { cardResponse ->
                    when (cardResponse)
                    {
                        is CallResult.Success -> CallResult.Success(
                            secureDataToSecuredFseDreMapper.apply(
                                FeedingSecuredFseDreMapper.SecuringInput(
                                    invoiceToSecure.cabinetObjId(),
                                    listOf(
                                        FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup(150, DeprecatedFseDreContentType.FSE, SecureType.SV_RALLENO, FseDreState.TO_FINALIZE_SECURISATION),
                                        FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup(160, DeprecatedFseDreContentType.DRE, SecureType.SV_RALLENO, FseDreState.TO_FINALIZE_SECURISATION)
                                    ),
                                    cardResponse.data,
                                    readerData
                                )
                            ),
                            cardResponse.code
                        )

                        is CallResult.Failed -> CallResult.Failed<List<SecuredFseDre>>(
                            cardResponse.failure,
                            cardResponse.code
                        )

                        is CallResult.Pending -> CallResult.Pending()
                    }
                }
            } ?: CallResult.Failed(CallResult.Failure.Thrown(IllegalStateException()), -3)

    // Secures the invoice from its stored group data as a desynchronised invoice
    private suspend fun runForAd7(invoiceToSecure: InvoiceToSecure): CallResult<List<SecuredFseDre>>
        = Gson().fromJson(invoiceToSecure.groupDatas, JsonObject::class.java)
            .let(invoiceJsonToReaderDataMapper::apply)
            .let { fenraTixInterface.formatInvoice(InvoicingFlowType.fromIndex(invoiceToSecure.flowType), SecureType.SV_DESYNCHRO, it, cabinetIdToCardTypeMapper.apply(invoiceToSecure.cabinetId)) }
            .let { cardResponse ->
                when (cardResponse) {
                    is CallResult.Success -> CallResult.Success(
                        secureDataToSecuredFseDreMapper.apply(FeedingSecuredFseDreMapper.SecuringInput(
                            invoiceToSecure.cabinetObjId(),
                            listOf(
                                FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup(151, DeprecatedFseDreContentType.FSE, SecureType.SV_RALLENO, FseDreState.TO_FINALIZE_SECURISATION),
                                FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup(161, DeprecatedFseDreContentType.DRE, SecureType.SV_RALLENO, FseDreState.TO_FINALIZE_SECURISATION)
                            ),
                            cardResponse.data,
                            null
                        )), cardResponse.code)

                    is CallResult.Failed  -> CallResult.Failed<List<SecuredFseDre>>(cardResponse.failure, cardResponse.code)

                    is CallResult.Pending -> CallResult.Pending()
                }
            }
}
