/*
 * Loads a stored invoice by the candidate's object and cabinet ids, turns its group data into
 * reader input, has the terminal secure it as degraded, then maps the reader output into secured
 * FSE and DRE records. suspendRun picks the path by addendum: AD7 makes a single formatInvoice
 * call, while AD8 chains formatInvoice, encrypt and signInvoiceWithCps. Both paths feed the same
 * two fixed securing groups into secureDataToSecuredFseDreMapper and pass each resulting record
 * through feedingSecuringDeviceFieldsMapper.
 */
package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes.CardType
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.mappers.io.reader.FeedingSecuredFseDreMapper.SecuringInput
import com.dornebex.albusair.mappers.io.reader.FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup
import com.dornebex.albusair.models.enums.Addendum
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Prepares degraded invoice Then signs it with reader
 */
class SignInvoiceToDegrade
/**
 * The card type sent to the terminal is derived from the invoice's cabinet id through
 * cabinetIdToCardTypeMapper, and the dispatcher is only forwarded to SuspendingUseCase.
 */
constructor(
  private val fenraTix: TerminalOperations,
  private val modelResolver: CabinetModelRepository,
  private val feedingSecuringDeviceFieldsMapper: Transform<SecuredFseDre, SecuredFseDre>,
  private val invoiceJsonToReaderDataMapper: Transform<JsonObject, ReaderData>,
  private val secureDataToSecuredFseDreMapper: Transform<SecuringInput, List<SecuredFseDre>>,
  private val cabinetIdToCardTypeMapper: Transform<String, CardType>,
  dispatcher: CoroutineDispatcher
) : SuspendingUseCase<InvoiceCandidate, CallResult<List<SecuredFseDre>?>?>(dispatcher) {

  override suspend fun suspendRun(
    arg: InvoiceCandidate
  ): CallResult<List<SecuredFseDre>?>? {
    val invoiceData = modelResolver.findInvoiceToSecure(arg.invoiceId.objectId, arg.invoiceId.cabinetId)
    // A missing invoice yields null rather than a CallResult, so callers must treat null
    // separately from a Failed result.
    val invoiceJson = invoiceData ?: return null
    // groupDatas is parsed as JSON text into a JsonObject, then mapped to the ReaderData that
    // every terminal call on both paths receives.
    val readerData = Gson().fromJson(invoiceJson.groupDatas, JsonObject::class.java).let { invoiceJsonToReaderDataMapper(it) }

    return when (arg.addendum) {
      // Only the AD8 path uses noLogSituation, for its extra CPS signing step.
      Addendum.AD8 -> runForAd8(arg.noLogSituation, invoiceJson, readerData)
      Addendum.AD7 -> runForAd7(invoiceJson, readerData)
    }
  }

  private suspend fun runForAd7(
    invoiceToSecure: InvoiceToSecure,
    input: ReaderData
  ): CallResult<List<SecuredFseDre>?> =
    with(InvoicingFlowType.fromIndex(invoiceToSecure.flowType)) {
      val secureType = SecureType.SV_DEGRADED

      // Inside with, this is the InvoicingFlowType decoded from the stored flowType index.
      return fenraTix.formatInvoice(
          this,
          secureType,
          input,
          cabinetIdToCardTypeMapper(invoiceToSecure.cabinetId)
        )
        .let {
          // Failed and Pending are rebuilt rather than returned so the result takes the List type;
          // a Failed keeps its failure and code.
          when (it) {
            is CallResult.Success -> {
              // The securing input gets the fixed FSE and DRE groups and the reader's output, with
              // null as its fourth value on this path, unlike AD8.
              val securedDreFse =
                SecuringInput(
                    invoiceToSecure.cabinetObjId(),
                    buildDegradedFseDres(),
                    it.data,
                    null,
                  )
                  .let { secureDataToSecuredFseDreMapper(it) }
                  .map { feedingSecuringDeviceFieldsMapper(it) }
              // The success keeps the reader's code, so a non-zero code still reaches the caller
              // alongside the records.
              CallResult.Success<List<SecuredFseDre>?>(securedDreFse, it.code)
            }
            is CallResult.Failed -> CallResult.Failed(it.failure, it.code)
            is CallResult.Pending -> CallResult.Pending()
          }
        }
    }

  private suspend fun runForAd8(
    noLogSituation: String,
    invoiceToSecure: InvoiceToSecure,
    input: ReaderData
  ): CallResult<List<SecuredFseDre>?> =
    with(InvoicingFlowType.fromIndex(invoiceToSecure.flowType)) {
      val secureType = SecureType.SV_DEGRADED
      val signed =
        fenraTix.formatInvoice(this, secureType, input, cabinetIdToCardTypeMapper(invoiceToSecure.cabinetId))
      // Each next step only runs on a success with code 0; other successes pass through unchanged
      val prepared: CallResult<ReaderData> =
        when (signed) {
          is CallResult.Success ->
            if (signed.code() == 0) fenraTix.encrypt(signed.data) else signed
          is CallResult.Failed -> CallResult.Failed(signed.failure, signed.code)
          is CallResult.Pending -> CallResult.Pending()
        }
      val signedWithSituation: CallResult<ReaderData> =
        when (prepared) {
          is CallResult.Success ->
            if (prepared.code() == 0) {
              fenraTix.signInvoiceWithCps(noLogSituation, prepared.data)
            } else {
              prepared
            }
          is CallResult.Failed -> CallResult.Failed(prepared.failure, prepared.code)
          is CallResult.Pending -> CallResult.Pending()
        }
      // flatMap combines prepared with signedWithSituation; on success its data exposes first and
      // second, which become the fourth and third SecuringInput values below.
      return prepared
        .flatMap(signedWithSituation)
        .run {
          when (this) {
            is CallResult.Success ->
              with(data) {
                val securedDreFse =
                  SecuringInput(
                      invoiceToSecure.cabinetObjId(),
                      buildDegradedFseDres(),
                      second,
                      first
                    )
                    .let { secureDataToSecuredFseDreMapper(it) }
                    .map { feedingSecuringDeviceFieldsMapper(it) }
                // The code comes from the combined result, not from any single reader call.
                CallResult.Success<List<SecuredFseDre>?>(securedDreFse, code())
              }
            is CallResult.Failed -> CallResult.Failed(failure, code)
            is CallResult.Pending -> CallResult.Pending()
          }
        }
    }

  // Both groups carry SV_DEGRADED and TO_BATCH and differ only in their numeric id and FSE or DRE
  // content type; the AD7 and AD8 paths share this list.
  private fun buildDegradedFseDres(): List<SecuringGroup> =
    listOf(
      SecuringGroup(
        150,
        DeprecatedFseDreContentType.FSE,
        SecureType.SV_DEGRADED,
        FseDreState.TO_BATCH
      ),
      SecuringGroup(
        160,
        DeprecatedFseDreContentType.DRE,
        SecureType.SV_DEGRADED,
        FseDreState.TO_BATCH
      )
    )
}
