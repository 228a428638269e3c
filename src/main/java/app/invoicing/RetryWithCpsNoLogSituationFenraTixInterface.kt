/*
 * Wraps a TerminalOperations so that five invoice calls are replayed once with a different no-log
 * situation when the first call succeeds with code 61476 or 61477. Each override hands its call to
 * retryWithAppropriateNoLogSituation. That method runs the call and checks the code, then asks
 * findAppropriateNoLogSituation for a replacement. It writes the replacement into field 3 of group
 * 1110 and calls again. The replacement is searched only when the feature decider allows it and
 * the reader reports CPS.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes.CardType
import app.mapping.api.Transform
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.FeatureDeciderCompanion.negated
import com.dornebex.albusair.mappers.io.reader.Scanner
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ralleno.CpsSituation

class RetryWithCpsNoLogSituationFenraTixInterface(
    innerInterface: TerminalOperations,
    private val featureStateDecider: FeatureDecider,
    private val readerDataToCpsSituations: Transform<ReaderData, List<CpsSituation>>
) : DelegatingReaderInterface(innerInterface) {

    companion object : KoinComponent {
        /**
         * Resolves the decider and a Scanner through Koin, so both must be registered before this
         * extension is called.
         */
        fun TerminalOperations.withCpsNoLogSituationRetry() = RetryWithCpsNoLogSituationFenraTixInterface(
            innerInterface = this,
            featureStateDecider = get(),
            readerDataToCpsSituations = get<Scanner>()
        )
    }

    /**
     * Joins fields 0 and 1 of group 1120, keeping only String entries: "AB" and null give "AB". If
     * neither is a String, the result is "". It is null only when the group or its fields are
     * missing.
     */
    private fun ReaderData.readStringTags(): String? {
        val group = findGroup(1120) ?: return null
        val fields = group.fields ?: return null
        val list = listOf(fields.getOrNull(0), fields.getOrNull(1))
        return list.filterIsInstance<String>().joinToString("")
    }

    private fun ReaderData.readByteTag(): String? {
        val group = findGroup(1110) ?: return null
        val fields = group.fields ?: return null
        val noLogSituation = fields.getOrNull(3)
        // Renders the first byte of field 3 as decimal text, so byte 7 gives "7". The result is
        // null if the field is not a ByteArray or is empty.
        return (noLogSituation as? ByteArray?)?.firstOrNull()?.toString()
    }

    private suspend fun ReaderData.findAppropriateNoLogSituation(): String? {
        if (featureStateDecider.negated(FeatureDecider.Feature.FIND_APPROPRIATE_NO_LOG_SITUATION)) return null
        // A null CPS state counts as no CPS, so no lookup happens.
        if (hasCps() != true) return null

        val cpsResult = readCpsData()
        if (cpsResult !is CallResult.Success<ReaderData>) return null

        // get no log situation from this reader data
        val currentNoLogSituation = readByteTag()

        // get invoicing number from this reader data
        val currentInvoicingNumber = readStringTags()

        // The injected transform turns the freshly read CPS data, not the receiver, into candidate
        // situations.
        val cpsSituations = readerDataToCpsSituations(cpsResult.data)
        // find new appropriate no log situation by invoicing number
        return cpsSituations.find { situation ->
            situation.invoicingNumber == currentInvoicingNumber &&
                    situation.noLogSituation != currentNoLogSituation
        }?.noLogSituation
    }

    // on result codes 61476 / 61477 a new no log situation is looked up from CPS data
    // and the call is replayed with it; without one, or if the replay gives nothing,
    // the first result is returned
    private suspend fun ReaderData.retryWithAppropriateNoLogSituation(
        actualCall: suspend ReaderData.() -> CallResult<ReaderData>
    ): CallResult<ReaderData> {
        var resultAfterFirstCall = actualCall()
        // Failures and successes with any other code are returned unchanged, with no second call.
        if (resultAfterFirstCall !is CallResult.Success ||
            (resultAfterFirstCall.code != 61476 && resultAfterFirstCall.code != 61477)
        ) {
            return resultAfterFirstCall
        }

        val newNoLogSituation = findAppropriateNoLogSituation()

        newNoLogSituation ?: return resultAfterFirstCall

        // toByte parses the decimal text back into the single byte that readByteTag reads, so a
        // value must fit in -128..127.
        val dataWithAppropriateNoLogSituation = this.withFieldValue(1110, 3, newNoLogSituation.toByte())
        return actualCall(dataWithAppropriateNoLogSituation) ?: resultAfterFirstCall
    }

    override suspend fun encrypt(data: ReaderData): CallResult<ReaderData> {
        return data.retryWithAppropriateNoLogSituation { super.encrypt(this) }
    }

    override suspend fun formatInvoice(flowType: InvoicingFlowType, secureType: SecureType, data: ReaderData, cardType: CardType): CallResult<ReaderData> {
        return data.retryWithAppropriateNoLogSituation { super.formatInvoice(flowType, secureType, this, cardType) }
    }

    /**
     * On replay, only the byte inside data changes. The nologSituation string argument is passed
     * through as it was first given.
     */
    override suspend fun signInvoiceWithCps(nologSituation: String, data: ReaderData): CallResult<ReaderData> {
        return data.retryWithAppropriateNoLogSituation { super.signInvoiceWithCps(nologSituation, this) }
    }

    override suspend fun signInvoiceWithRalleno(data: ReaderData): CallResult<ReaderData> {
        return data.retryWithAppropriateNoLogSituation { super.signInvoiceWithRalleno(this) }
    }

    override suspend fun secureInvoice(nologSituation: String, invoicingNumber: String, data: ReaderData): CallResult<ReaderData> {
        return data.retryWithAppropriateNoLogSituation { super.secureInvoice(nologSituation, invoicingNumber, this) }
    }

}
