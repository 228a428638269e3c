/*
 * Times selected IxlerexApi calls with PerformanceTracer. Each overridden method starts a named
 * trace, then forwards its arguments unchanged to the wrapped api with a replacement callback.
 * That callback stops the same trace when either a failure or a response arrives, and then passes
 * the result on. The trace name given to startTrace must equal the one given to wrapCallback, or
 * the trace is never stopped under its own name. The companion extension builds the wrapper from
 * any IxlerexApi, taking the tracer from Koin.
 */
package app.fsv.client

import app.tracing.PerformanceTracer
import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback
import com.ixlerex.kapelsefsv.models.APIResponseModel
import com.ixlerex.kapelsefsv.models.SSV.FactureType
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode
import com.ixlerex.kapelsefsv.models.SSV.responses.ChiffrerFactureSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.FormaterFacturesSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.LireCartePSSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.LireDroitsRallenoSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.SecuriserFactureSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.SignerFactureCPSSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.SignerFactureRallenoSSVResponseModel
import com.ixlerex.kapelsefsv.models.STS.MotifAppel
import com.ixlerex.kapelsefsv.models.STS.responses.AssistanceSTSResponseModel
import com.ixlerex.kapelsefsv.models.STS.responses.TarificationSTSResponseModel
import fsv.api.IxlerexApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Only the overridden calls are timed. Every other IxlerexApi member goes straight to wrapper
 * through delegation, with no trace.
 */
class TracedFsvApi(
    private val performanceTracer: PerformanceTracer,
    private val wrapper: IxlerexApi
) : IxlerexApi by wrapper {

    /**
     * Uses Koin through KoinComponent, so Koin must be started with a PerformanceTracer definition
     * before create is called.
     */
    companion object : KoinComponent{
        /**
         * Call it as an extension, for example someApi.create(), which returns a TracedFsvApi that
         * delegates to someApi.
         */
        fun IxlerexApi.create() = TracedFsvApi(get<PerformanceTracer>(), this)
    }

    // Stops the named trace before forwarding the result to the original callback.
    private fun <T : APIResponseModel> wrapCallback(callback: ResponseReceivedCallback<T>, traceName: String) = object :
        ResponseReceivedCallback<T> {
        // The trace stops before the caller's callback runs, so a callback that throws still
        // leaves the trace stopped.
        override fun onResponseFailed(errorCode: Int, msg: String) {
            performanceTracer.stopTrace(traceName)
            callback.onResponseFailed(errorCode, msg)
        }

        // Success takes the same order as failure: stop the trace first, then hand the typed
        // response to the original callback.
        override fun onResponseReceived(response: T) {
            performanceTracer.stopTrace(traceName)
            callback.onResponseReceived(response)
        }
    }

    /**
     * The reason, rwOnly and patientInformation values reach the wrapped call as they are; only
     * the callback is swapped.
     */
    override fun requestAssistance(
        reason: MotifAppel,
        rwOnly: Int,
        patientInformation: ByteArray?,
        callback: ResponseReceivedCallback<AssistanceSTSResponseModel>
    ) {
        // The trace starts just before the call, so its timing covers the whole asynchronous round
        // trip up to the callback.
        performanceTracer.startTrace("k300_sts_assistance")
        wrapper.requestAssistance(reason, rwOnly, patientInformation, wrapCallback(callback, "k300_sts_assistance"))
    }

    /**
     * Follows the same pattern as requestAssistance, under the name k300_sts_pricing.
     */
    override fun requestTarification(
        reason: MotifAppel,
        patientInformation: ByteArray?,
        callback: ResponseReceivedCallback<TarificationSTSResponseModel>
    ) {
        performanceTracer.startTrace("k300_sts_pricing")
        wrapper.requestTarification(reason, patientInformation, wrapCallback(callback, "k300_sts_pricing"))
    }

    /**
     * The signed bytes pass through untouched, and the k300_encrypt_invoice trace spans the
     * encryption request.
     */
    override fun encryptInvoice(
        signedBytes: ByteArray,
        callback: ResponseReceivedCallback<ChiffrerFactureSSVResponseModel>
    ) {
        performanceTracer.startTrace("k300_encrypt_invoice")
        wrapper.encryptInvoice(signedBytes, wrapCallback(callback, "k300_encrypt_invoice"))
    }

    /**
     * All four arguments reach formatInvoices unchanged, and the timing is kept under
     * k300_format_invoice.
     */
    override fun formatInvoices(
        factureAcreer: Set<FactureType>,
        modeSecure: SecurisationMode,
        secureBytesArray: ByteArray,
        fluxType: Char,
        callback: ResponseReceivedCallback<FormaterFacturesSSVResponseModel>
    ) {
        performanceTracer.startTrace("k300_format_invoice")
        wrapper.formatInvoices(factureAcreer, modeSecure, secureBytesArray, fluxType, wrapCallback(callback, "k300_format_invoice"))
    }

    /**
     * The hashed bytes are forwarded as they are, and the timing is kept under
     * k300_sign_invoice_with_ralleno.
     */
    override fun signInvoiceRalleno(
        hashedBytes: ByteArray,
        callback: ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel>
    ) {
        performanceTracer.startTrace("k300_sign_invoice_with_ralleno")
        wrapper.signInvoiceRalleno(hashedBytes, wrapCallback(callback, "k300_sign_invoice_with_ralleno"))
    }

    /**
     * The date string is forwarded without parsing or checks.
     */
    override fun readRallenoRights(date: String, callback: ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>) {
        performanceTracer.startTrace("k300_read_ralleno")
        wrapper.readRallenoRights(date, wrapCallback(callback, "k300_read_ralleno"))
    }

    /**
     * noLogSituation and hashedBytes pass through, and the timing is kept under
     * k300_sign_invoice_with_cps.
     */
    override fun signInvoiceCps(
        noLogSituation: Int,
        hashedBytes: ByteArray,
        callback: ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>
    ) {
        performanceTracer.startTrace("k300_sign_invoice_with_cps")
        wrapper.signInvoiceCps(noLogSituation, hashedBytes, wrapCallback(callback, "k300_sign_invoice_with_cps"))
    }

    /**
     * The invoice number, situation number and signed bytes are forwarded in the same order as
     * received.
     */
    override fun secureInvoice(
        numFacture: String,
        noLogSituation: Int,
        signedBytes: ByteArray,
        callback: ResponseReceivedCallback<SecuriserFactureSSVResponseModel>
    ) {
        performanceTracer.startTrace("k300_secure_invoice")
        wrapper.secureInvoice(numFacture, noLogSituation, signedBytes, wrapCallback(callback, "k300_secure_invoice"))
    }

    /**
     * Takes no input but the callback, and the timing is kept under k300_read_cps.
     */
    override fun readPCard(callback: ResponseReceivedCallback<LireCartePSSSVResponseModel>) {
        performanceTracer.startTrace("k300_read_cps")
        wrapper.readPCard(wrapCallback(callback, "k300_read_cps"))
    }
}
