/*
 * Answers the "Invoice/GetRdvsToInvoice" post request by collecting the rdvs to invoice for the
 * session patient's prescriptions, together with the records needed to bill them. Prescription ids
 * become invoicable treatment cares. A filter turns those cares into rdvs and a map from rdv id to
 * hp execute id. Unless the mode is isolated care, invoices found per rdv and their items are
 * loaded next. Hp executes, then hps and octs, are gathered from those sources, each fetched per
 * cabinet and narrowed to the wanted ids. Everything is serialized through the shared model mapper
 * into one JSON result handed to the callback.
 */
package app.invoice.perform

import app.bridge.mapper.RdvTreatmentCareFilter
import app.bridge.mapper.TreatmentCareFinder.TreatmentCareQuery
import app.cabinet2.toValidList
import app.common.provider.Provider
import app.data2.CabinetDataRepository
import app.data2.HpExecuteRepository
import app.data2.HpSmartcardRepository
import app.data2.InvoiceRepository
import app.mapping.api.Transform
import billing.MessageHandler
import billing.TreatmentKind
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.endOfDay
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.toJsonArray
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import invoicing.GettingRdvsToInvoicePerformPostHandlerData
import org.koin.core.component.KoinComponent
import java.util.Date

class GetRdvsToInvoiceHandler(
	private val gson: Gson,
	private val bridgeSessionHolder: BridgeSession,
	private val cabinetRepository: CabinetDataRepository,
	private val invoiceRepository: InvoiceRepository,
	private val hpSmartcardRepository: HpSmartcardRepository,
	private val hpExecuteRepository: HpExecuteRepository,
	private val jsModelMapper: Transform<CabinetModel, JsonElement>,
	private val stringDateToDateMapper: Transform<String, Date?>,
	private val prescriptionsToRtcsToInvoiceMapper: Transform<TreatmentCareQuery, List<RdvTreatmentCare>>,
	private val rtcsToRdvsToInvoiceMapper: Transform<RdvTreatmentCareFilter.Args, RdvTreatmentCareFilter.Result>,
	private val getOldestSafeDateForRdvProvider: Provider<Date>,
) : MessageHandler, KoinComponent {

	private val performPostName = "PerformPost"
	override val name = performPostName

	override fun handle(data: JsonElement, callback: (response: JsonElement) -> Unit): Boolean {
		val postData = gson.fromJson(data, PerformPostRequest::class.java)
		// Returning false leaves the message to other handlers, and the callback is not called.
		if (postData.url != "Invoice/GetRdvsToInvoice") return false
		val handlerData = GettingRdvsToInvoicePerformPostHandlerData(
			prescriptionIds = postData.getStringArrayParam("prescriptionIds"),
			targetedHpExecuteIds = postData.getStringArrayParam("hpExecuteIds"),
			invoicingLimitDate = postData.getStringParam("invoicingLimitDate")?.let(stringDateToDateMapper::apply),
			invoicingMode = TreatmentKind.fromRawValue(postData.getIntParam("invoicingMode")),
		)
		// The query keeps only invoicable cares of the session patient; this list is reused below
		// to attach each rdv's own cares to its JSON.
		val prescriptionsToRtcsToInvoice = prescriptionsToRtcsToInvoiceMapper.apply(
			TreatmentCareQuery(
				prescriptionIds = handlerData.prescriptionIds,
				filter = TreatmentCareQuery.Filter.INVOICABLE_ONLY,
				patientId = bridgeSessionHolder.patientId,
			)
		)
		// With no patient in the session, the cabinet id is empty.
		val rtcsToRdvsToInvoice = rtcsToRdvsToInvoiceMapper.apply(
			RdvTreatmentCareFilter.Args(
				model = handlerData,
				rdvTreatmentCares = prescriptionsToRtcsToInvoice,
				cabinetId = bridgeSessionHolder.patientId?.cabinetId.orEmpty(),
			)
		)
		val rdvsToInvoice = rtcsToRdvsToInvoice.rdvs
		val rdvHpExecuteIdsMap = rtcsToRdvsToInvoice.rdvIdToHpExecuteIds
		// In isolated care mode no invoices or items are loaded, so hp executes come only from the
		// rdv map and from the lookup by signatory, which then gets no ids.
		val invoices = when (handlerData.invoicingMode) {
			TreatmentKind.ISOLATED_CARE -> listOf()
			else -> rdvsToInvoice.mapToList { CabinetObjIdentifier.fromSameCabinet(it) { patientId } }.flatMap {
				// The oldest safe date is read from the provider again for each rdv.
				invoiceRepository.findInvoices(it, getOldestSafeDateForRdvProvider.get(), handlerData.invoicingLimitDate?.endOfDay())
			}
		}
		val invoiceItems = when (handlerData.invoicingMode) {
			TreatmentKind.ISOLATED_CARE -> listOf()
			else -> invoiceRepository.findInvoiceItems(invoices.map(Invoice::cabinetObjId))
		}
		val jsRdvsToInvoice = rdvsToInvoice.map { rdv ->
			val hpExecuteId = rdvHpExecuteIdsMap[rdv.id]
			// The rdv is changed before mapping so its JSON carries the hp execute id; an rdv with
			// no entry in the map gets an empty string.
			rdv.hpExecuteId = hpExecuteId?.objectId ?: ""
			jsModelMapper.apply(rdv).apply {
				val rtcsOfRdv = prescriptionsToRtcsToInvoice.filter { it.rdvId == rdv.id }
				asJsonObject.addCabinetModelsProperty("RdvTreatmentCares", rtcsOfRdv)
			}
		}
		val signatoryHpIds = invoices.mapToList(Invoice::signatoryHpId)
		// This lookup uses the session patient's cabinet, which is empty when there is no patient.
		val hpExecutes = hpExecuteRepository.findHpExecutesByHps(currentCabinetId(), signatoryHpIds)
		// A set merges an hp execute named by several sources, such as an invoice signatory and an
		// rdv, into one id.
		val hpExecuteIds = mutableSetOf<CabinetObjIdentifier>().apply {
			addAll(hpExecutes.map(HpExecute::cabinetObjId))
			addAll(rdvHpExecuteIdsMap.values)
			addAll(invoiceItems.map { CabinetObjIdentifier.fromSameCabinet(it) { hpExecuteId } })
		}
		// Each distinct cabinet is queried once, and only hp executes whose ids are in the set are
		// kept. For example, ids in cabinets A, A and B lead to two queries.
		val filteredHpExecutes = hpExecuteIds.toValidList().mapToLinkedSet(CabinetObjIdentifier::cabinetId)
			.flatMap { cabinetRepository.findHpExecutes(it) }
			.filter { hpExecuteIds.contains(it.cabinetObjId()) }
		val hpIds = mutableSetOf<CabinetObjIdentifier>().apply {
			addAll(invoices.map { CabinetObjIdentifier.fromSameCabinet(it) { signatoryHpId } })
			addAll(filteredHpExecutes.map { CabinetObjIdentifier.fromSameCabinet(it) { holderHpId } })
			addAll(filteredHpExecutes.map { CabinetObjIdentifier.fromSameCabinet(it) { physicalHpId } })
		}
		val filteredHps = hpIds.toValidList().mapToLinkedSet(CabinetObjIdentifier::cabinetId)
			.flatMap { cabinetRepository.findHpsExcludingInactive(it) }
			.filter { hpIds.contains(it.cabinetObjId()) }
		// When several hps share a pk, only the first one is kept.
		val filteredHpsWithoutInactive = filteredHps.distinctBy { it.pk }
		val hpsWithSmartcards = filteredHpsWithoutInactive.map { hp ->
			jsModelMapper.apply(hp).apply {
				// only the most recently read smartcard
				val hpSmartcards = hpSmartcardRepository.findHpSmartcards(hp.id, hp.cabinetObjId().cabinetId)
					.sortedWith { hp1, hp2 -> compareValues(hp2.readDate, hp1.readDate) }
					.take(1)
					.map(jsModelMapper::apply)
				asJsonObject.add("HpSmartcards", hpSmartcards.toJsonArray())
			}
		}
		// An hp with no oct contributes an empty id.
		val octIds = filteredHps.map { CabinetObjIdentifier.fromSameCabinet(it) { octId ?: "" } }
		// Octs are queried in the cabinets of the hp ids, and the results are matched against the
		// oct ids of the hps found.
		val octs = hpIds.toValidList().mapToLinkedSet(CabinetObjIdentifier::cabinetId)
			.flatMap { cabinetRepository.findOcts(it) }
			.filter { octIds.contains(it.cabinetObjId()) }
			.mapToList(jsModelMapper::apply)
		val jsInvoices = invoices.map { invoice ->
			jsModelMapper.apply(invoice).apply {
				// Items are matched on cabinet id and invoice id together.
				val itemsOfInvoice = invoiceItems.filter { it.cabinetId == invoice.cabinetId && it.invoiceId == invoice.id }
				asJsonObject.addCabinetModelsProperty("InvoiceItems", itemsOfInvoice)
			}
		}
		val responsePostData = PerformPostResult(
			status = "OK",
			data = JsonObject().apply {
				// All collections go under a single "Data" object, with invoices nested one level
				// deeper under "invoicesData".
				add(
					"Data",
					JsonObject()
						.addCabinetModelsProperty("hpExecutes", filteredHpExecutes)
						.addJsonArrayProperty("rdvs", jsRdvsToInvoice)
						.addJsonArrayProperty("hps", hpsWithSmartcards)
						.addJsonArrayProperty("octs", octs)
						.addJsonObjectProperty("invoicesData", JsonObject().addJsonArrayProperty("invoices", jsInvoices))
				)
			}
		)
		callback(gson.toJsonTree(responsePostData))
		return true
	}

	/**
	 * Maps each model through jsModelMapper before adding it, so nested models have the same JSON
	 * form as the top-level ones.
	 */
	private fun JsonObject.addCabinetModelsProperty(property: String, values: List<CabinetModel>): JsonObject {
		return addJsonArrayProperty(property, values.map(jsModelMapper::apply))
	}

	private fun JsonObject.addJsonArrayProperty(property: String, values: List<JsonElement>): JsonObject {
		add(property, values.toJsonArray())
		// Returns the receiver so that calls can be chained when building the response.
		return this
	}

	private fun JsonObject.addJsonObjectProperty(property: String, value: JsonElement): JsonObject {
		add(property, value)
		return this
	}

	/**
	 * This returns an empty string when the session has no patient.
	 */
	private fun currentCabinetId(): String {
		return bridgeSessionHolder.patientId?.cabinetId.orEmpty()
	}
}
