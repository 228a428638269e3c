/*
 * Re-secures an invoice's desynchronised FSE/DRE entries by sending them back to the reader
 * terminal and turning its replies into SecuredFseDre lists. suspendRun loads the pending entries
 * and resolves an invoicing number through the executing practitioner and then its physical
 * practitioner. It then branches on the addendum: AD7 sends one group per content type through
 * secureInvoice, and AD8 sends one mapped batch through signInvoiceWithCps. Every reply is mapped
 * with the groups from fseDreTypes, passed through the device-field mapper and merged into one
 * CallResult. When nothing is pending the result is null.
 */
package app.invoice3

import android.util.Base64
import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.data2.CabinetModelRepository
import app.data2.InvoiceRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.mappers.io.reader.FeedingSecuredFseDreMapper.SecuringInput
import com.dornebex.albusair.mappers.io.reader.FeedingSecuredFseDreMapper.SecuringInput.SecuringGroup
import com.dornebex.albusair.models.PreparedFseDreModel
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.enums.Addendum
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import com.dornebex.albusair.utils.nullIfEmptyList
import kotlinx.coroutines.CoroutineDispatcher

class ResynchroDesynchroInvoices(
	private val fenraTixInterface: TerminalOperations,
	private val invoiceRepository: InvoiceRepository,
	private val securedFseDreToReaderDataMapper: Transform<List<PreparedFseDreModel>, @JvmSuppressWildcards ReaderData?>,
	private val secureDataToSecuredFseDreMapper: Transform<SecuringInput, @JvmSuppressWildcards List<SecuredFseDre>>,
	private val modelResolver: CabinetModelRepository,
	private val bleResponseToSingleResponseMapper: Transform<List<CallResult<List<SecuredFseDre>>>, @JvmSuppressWildcards CallResult<List<SecuredFseDre>>>,
	private val hpToInvoicingNumberMapper: Transform<CabinetPractitioner, @JvmSuppressWildcards String?>,
	private val feedingSecuringDeviceFieldsMapper: Transform<@JvmSuppressWildcards SecuredFseDre, @JvmSuppressWildcards SecuredFseDre>,
	dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<InvoiceCandidate, CallResult<List<SecuredFseDre>>?>(dispatcher) {

	override suspend fun suspendRun(arg: InvoiceCandidate): CallResult<List<SecuredFseDre>>? {
		val fseDreToSecure = invoiceRepository.findFseDreDesynchroToSecure(arg.invoiceId)
			.nullIfEmptyList()
			?: return null

		// Only the first entry's hpExecuteId is read, so a single invoicing number serves the
		// whole list.
		val hpExecuteIdentifier = fseDreToSecure.firstOrNull()
			?.let { CabinetObjIdentifier.fromSameCabinet(it) { hpExecuteId } }
		// Any broken link in the chain (no identifier, no executing practitioner, no practitioner,
		// or a null from the mapper) yields an empty string, which only the AD7 path uses.
		val invoicingNb = modelResolver.findHpExecute(hpExecuteIdentifier?.objectId, hpExecuteIdentifier?.cabinetId)
			?.let { modelResolver.findHp(it.physicalHpId, it.cabinetId) }
			?.let { hpToInvoicingNumberMapper(it) } ?: ""

		val invoiceId = arg.invoiceId
		// With no else branch, this when expression stops compiling if Addendum gains a value that
		// has no branch here.
		val results = when (arg.addendum) {
			Addendum.AD8 -> runForAd8(arg.noLogSituation, invoiceId, fseDreToSecure)
			Addendum.AD7 -> runForAd7(arg.noLogSituation, invoiceId, invoicingNb, fseDreToSecure)
		}
		// Folds the per-call results (one for AD8, up to two for AD7) into a single CallResult.
		return bleResponseToSingleResponseMapper(results)
	}

	// Entries waiting for the TLA finalisation go to the finalising group with their own layout
	private fun buildBatch(
		fseDre: FseDreDesynchroToSecure,
		idBatch: Int,
		idFin: Int,
	): ReaderData {
		// For example, with ids 151 and 154, an FSE in TLA-finalisation status is sent as group
		// 154 and any other status as group 151.
		val batch =
			if (fseDre.status == FseDreState.TO_FINALIZE_SECURISATION_TLA.rawValue) {
				buildTlaGroup(fseDre, idFin)
			} else {
				buildDefaultGroup(fseDre, idBatch)
			}
		return ReaderData(listOf(batch))
	}

	private fun buildDefaultGroup(fseDre: FseDreDesynchroToSecure, idBatch: Int): ReaderData.Group {
		// The default layout puts the CRL first and the Base64-decoded binary second.
		return ReaderData.Group(idBatch, listOf(
			fseDre.crl,
			Base64.decode(fseDre.binaryDatas, Base64.DEFAULT),
		))
	}

	private fun buildTlaGroup(fseDre: FseDreDesynchroToSecure, idFin: Int): ReaderData.Group {
		// The TLA layout reverses that order and appends the entry's own stored invoicing and
		// invoice numbers, not the resolved invoicingNb.
		return ReaderData.Group(idFin, listOf(
			Base64.decode(fseDre.binaryDatas, Base64.DEFAULT),
			fseDre.crl,
			fseDre.invoicingNumber,
			fseDre.invoiceNumber,
		))
	}

	private suspend fun runForAd7(
		noLogSituation: String,
		invoiceId: CabinetObjIdentifier,
		invoicingNumber: String,
		data: List<FseDreDesynchroToSecure>,
	): List<CallResult<List<SecuredFseDre>>> {
		// Only the first FSE and the first DRE are sent, so later entries of the same type are
		// ignored.
		val fseData = data.firstOrNull { it.contentType == DeprecatedFseDreContentType.FSE.rawValue }
		val batchFse = fseData?.let { buildBatch(it, 151, 154) }
		val dreData = data.firstOrNull { it.contentType == DeprecatedFseDreContentType.DRE.rawValue }
		val batchDre = dreData?.let { buildBatch(it, 161, 164) }
		// The FSE call, when present, runs before the DRE call; if neither type matches, the list
		// is empty.
		return listOfNotNull(batchFse, batchDre).map { batch ->
			fenraTixInterface.secureInvoice(noLogSituation, invoicingNumber, batch).map { rawData ->
				secureDataToSecuredFseDreMapper(SecuringInput(invoiceId, fseDreTypes(), rawData, null))
					.map { feedingSecuringDeviceFieldsMapper(it) }
			}
		}
	}

	private suspend fun runForAd8(
		noLogSituation: String,
		invoiceId: CabinetObjIdentifier,
		data: List<FseDreDesynchroToSecure>,
	): List<CallResult<List<SecuredFseDre>>> {
		// An empty list or a null mapping returns a Failed result with code -3 instead of null, so
		// the caller still gets an error.
		val batch = data.nullIfEmptyList()?.let { securedFseDreToReaderDataMapper(it) }
			?: return listOf(CallResult.Failed(CallResult.Failure.Thrown(IllegalStateException()), -3))
		// Unlike AD7, the sent batch goes into SecuringInput along with the raw reply.
		return listOf(fenraTixInterface.signInvoiceWithCps(noLogSituation, batch).map { RawDataType ->
			secureDataToSecuredFseDreMapper(SecuringInput(invoiceId, fseDreTypes(), RawDataType, batch))
				.map { feedingSecuringDeviceFieldsMapper(it) }
		})
	}

	/**
	 * Pairs group 150 with FSE and 160 with DRE, each with SV_RALLENO and TO_BATCH; a new list is
	 * built on every call.
	 */
	private fun fseDreTypes(): List<SecuringGroup> {
		return listOf(
			SecuringGroup(150, DeprecatedFseDreContentType.FSE, SecureType.SV_RALLENO, FseDreState.TO_BATCH),
			SecuringGroup(160, DeprecatedFseDreContentType.DRE, SecureType.SV_RALLENO, FseDreState.TO_BATCH)
		)
	}
}
