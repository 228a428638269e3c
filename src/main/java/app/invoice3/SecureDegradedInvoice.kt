/*
 * Secures a stored invoice in degraded mode through the card terminal, with the candidate's
 * addendum choosing which of two terminal calls is made. For AD7, the invoice's stored JSON group
 * data is rebuilt into reader data, and the terminal formats it using SV_DEGRADED, the invoice's
 * flow type and a card type derived from its cabinet id. For AD8, the secured FSE/DRE records
 * already stored for the invoice are converted to reader data, and the terminal signs them
 * together with the no-log situation. In both paths a successful terminal result is mapped to a
 * list of SecuredFseDre, each then passed through the device-fields mapper, keeping the terminal's
 * code. Failed and Pending results are passed on unchanged.
 */
package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes.CardType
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

class SecureDegradedInvoice(
  private val fenraTixInterface: TerminalOperations,
  private val modelResolver: CabinetModelRepository,
  private val invoiceRepository: InvoiceRepository,
  private val feedingSecuringDeviceFieldsMapper: Transform<SecuredFseDre, SecuredFseDre>,
  private val invoiceJsonToReaderDataMapper: Transform<JsonElement, ReaderData>,
  private val securedFseDreToReaderDataMapper: Transform<List<PreparedFseDreModel>, ReaderData>,
  private val secureDataToSecuredFseDreMapper: Transform<FeedingSecuredFseDreMapper.SecuringInput, List<SecuredFseDre>>,
  private val cabinetIdToCardTypeMapper: Transform<String, CardType>,
  dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<InvoiceCandidate, CallResult<List<SecuredFseDre>>?>(dispatcher) {

  /**
   * Returns null when no invoice to secure matches the invoice id, so neither
   * reader call is made.
   */
  override suspend fun suspendRun(arg: InvoiceCandidate): CallResult<List<SecuredFseDre>>? {
    // The invoice is looked up by both object id and cabinet id. The when has no else branch, so
    // AD7 and AD8 cover every Addendum value.
    return modelResolver.findInvoiceToSecure(arg.invoiceId.objectId, arg.invoiceId.cabinetId)?.let {
      when (arg.addendum) {
        Addendum.AD8 -> runForAd8(arg.noLogSituation, it)
        Addendum.AD7 -> runForAd7(it)
      }
    }
  }

  private suspend fun runForAd7(invoiceToSecure: InvoiceToSecure): CallResult<List<SecuredFseDre>> {
    // Gson parses the stored group data into a generic JSON tree, and the mapper turns that tree
    // into the ReaderData the terminal expects.
    val readerData = Gson().fromJson(invoiceToSecure.groupDatas, JsonElement::class.java)
      .let { invoiceJsonToReaderDataMapper.apply(it) }
    // The stored flow type is an index, converted through InvoicingFlowType.fromIndex. The card
    // type passed to the terminal comes only from the invoice's cabinet id.
    return when (val result: CallResult<ReaderData> = fenraTixInterface.formatInvoice(
      InvoicingFlowType.fromIndex(invoiceToSecure.flowType),
      SecureType.SV_DEGRADED,
      readerData,
      cabinetIdToCardTypeMapper.apply(invoiceToSecure.cabinetId)
    )) {
      is CallResult.Success -> CallResult.Success(
        secureDataToSecuredFseDreMapper.apply(
          FeedingSecuredFseDreMapper.SecuringInput(
            invoiceToSecure.cabinetObjId(),
            buildContentRequests(SecureType.from(invoiceToSecure.secureType)),
            result.data,
            null,
          )
        ).map {
          // Each record built from the terminal response gets its securing-device fields filled
          // before it is returned.
          feedingSecuringDeviceFieldsMapper.apply(
            it
          )
        },
        result.code
      )
      is CallResult.Failed -> CallResult.Failed(result.failure, result.code())
      is CallResult.Pending -> CallResult.Pending()
    }
  }

  private suspend fun runForAd8(
    noLogSituation: String,
    invoiceToSecure: InvoiceToSecure,
  ): CallResult<List<SecuredFseDre>> {
    // An empty stored list is turned into null, so an invoice with no secured records fails at
    // once with an IllegalStateException and code -3, and the terminal is never called.
    val formattedData = invoiceRepository.findSecuredFseDres(invoiceToSecure.cabinetObjId())
      .nullIfEmptyList()
      ?.let(securedFseDreToReaderDataMapper::apply)
      ?: return CallResult.Failed(CallResult.Failure.Thrown(IllegalStateException()), -3)
    // Unlike AD7, the signed data is passed back into SecuringInput as its fourth argument, where
    // AD7 passes null.
    return when (val result: CallResult<ReaderData> = fenraTixInterface.signInvoiceWithCps(noLogSituation,
      formattedData)) {
      is CallResult.Success -> CallResult.Success(
        secureDataToSecuredFseDreMapper.apply(
          FeedingSecuredFseDreMapper.SecuringInput(
            invoiceToSecure.cabinetObjId(),
            buildContentRequests(SecureType.from(invoiceToSecure.secureType)),
            result.data,
            formattedData,
          ),
        ).map {
          feedingSecuringDeviceFieldsMapper.apply(
            it
          )
        },
        result.code
      )
      is CallResult.Failed -> CallResult.Failed(result.failure, result.code())
      is CallResult.Pending -> CallResult.Pending()
    }
  }

  // One FSE group (150) and one DRE group (160), both queued for batching
  private fun buildContentRequests(
    secureType: SecureType,
  ): List<FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup> {
    // Both groups take the same secure type, resolved from the invoice's stored value, and the
    // same TO_BATCH state.
    return listOf(
      FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup(
        150,
        DeprecatedFseDreContentType.FSE,
        secureType,
        FseDreState.TO_BATCH
      ),
      FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup(
        160,
        DeprecatedFseDreContentType.DRE,
        secureType,
        FseDreState.TO_BATCH
      ),
    )
  }
}
