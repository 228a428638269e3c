/*
 * Answers a bridge PerformPost message for the Invoice/GetRdvsNotValidated URL with the number of
 * rdvs still to validate. handle decodes the request with Gson, returns false for any other URL,
 * and otherwise computes the count, replies through the callback and returns true. The count comes
 * from a chain of mappers: request params become handler data, a not-done-yet treatment care query
 * for the session patient is resolved to care items, and those are filtered with the cabinet id
 * into rdvs. When the feature decider does not report holder-only, the count is zero and no mapper
 * is called.
 */
package app.invoice.perform

import app.bridge.mapper.RdvTreatmentCareFilter
import app.bridge.mapper.TreatmentCareFinder
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import billing.MessageHandler
import billing.TreatmentKind
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import invoicing.GettingRdvsToInvoicePerformPostHandlerData
import org.koin.core.component.KoinComponent
import java.util.Date

class RdvInvoicingHandler(
    private val gson: Gson,
    private val bridgeSessionHolder: BridgeSession,
    private val userStateDecider: CabinetFeatureDecider,
    private val stringDateToDateMapper: Transform<String, Date>,
    private val prescriptionsToRtcsToInvoiceMapper: Transform<TreatmentCareFinder.TreatmentCareQuery, List<RdvTreatmentCare>>,
    private val rtcsToRdvsToInvoiceMapper: Transform<RdvTreatmentCareFilter.Args, RdvTreatmentCareFilter.Result>
) : MessageHandler, KoinComponent {

    private val performPostName = "PerformPost"
    override val name: String
        get() = performPostName

    /**
     * On a URL mismatch the callback is never invoked; on a match it is invoked once, before true
     * is returned. Exceptions from decoding or mapping are not caught here and leave handle.
     */
    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val message = gson.fromJson(data, PerformPostRequest::class.java)
        if (message.url != "Invoice/GetRdvsNotValidated") return false

        // Only the number of rdvs still to validate is sent back, under "Data".
        val result = JsonObject()
        val resultData = JsonObject()
        resultData.addProperty("rdvToValidateCount", countRdvsToValidate(message))
        result.add("Data", resultData)
        // The reply always carries status "OK", including when the count is zero because the user
        // is not holder-only.
        val json = gson.toJsonTree(
            PerformPostResult(
                status = "OK",
                data = result
            )
        )

        callback(json)
        return true
    }

    private fun countRdvsToValidate(message: PerformPostRequest): Int {
        // Returning early skips every mapper, so non-holder-only users cost no lookup.
        if (!userStateDecider.isHolderOnly()) return 0
        // A missing limit date param gives a null date without calling the date mapper; the
        // invoicing mode always goes through TreatmentKind.fromRawValue.
        val handlerData = GettingRdvsToInvoicePerformPostHandlerData(
            message.getStringArrayParam(RDV_PRESCRIPTION_IDS_PARAM),
            message.getStringArrayParam(HP_EXECUTE_IDS_PARAM),
            message.getStringParam(INVOICING_LIMIT_DATE_PARAM)?.let { stringDateToDateMapper.apply(it) },
            TreatmentKind.fromRawValue(message.getIntParam(INVOICING_MODE_PARAM))
        )
        // Only care not yet done for the requested prescriptions (none named: all the session
        // patient's) is counted.
        val treatmentCareQuery = TreatmentCareFinder.TreatmentCareQuery(
            handlerData.prescriptionIds,
            TreatmentCareFinder.TreatmentCareQuery.Filter.NOT_DONE_YET,
            bridgeSessionHolder.patientId
        )
        // The care list found here is the input to the rdv filter below, together with the handler
        // data and the cabinet id.
        val rtcs = prescriptionsToRtcsToInvoiceMapper.apply(treatmentCareQuery)
        val input = RdvTreatmentCareFilter.Args(
            handlerData,
            rtcs,
            cabinetId
        )
        // Only the size of the filtered list is kept; for example three rdvs left after filtering
        // give rdvToValidateCount 3.
        return rtcsToRdvsToInvoiceMapper.apply(input).rdvs.size
    }

    /**
     * Falls back to an empty string when the session has no patient id.
     */
    private val cabinetId
        get() = bridgeSessionHolder.patientId?.cabinetId ?: ""

    /**
     * Keys read from the request params to build the handler data.
     */
    companion object {
        private const val RDV_PRESCRIPTION_IDS_PARAM = "prescriptionIds"
        private const val HP_EXECUTE_IDS_PARAM = "hpExecuteIds"
        private const val INVOICING_MODE_PARAM = "invoicingMode"
        private const val INVOICING_LIMIT_DATE_PARAM = "invoicingLimitDate"
    }
}
