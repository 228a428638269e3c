/*
 * Turns each invoice format request into a formatted result for the bridge, one CallResult per
 * request. suspendRun uses a feature flag to pick one of two pipelines for each call. One pipeline
 * only formats. The other formats, passes the data to encrypt, then runs a closing step chosen by
 * the secure type. Both decode the request's group data JSON with Gson, map it to ReaderData, and
 * map the results back to JsonObject, reading the card type from the shared session for every
 * request.
 */
package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes.CardType
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.scenes.reader.process.models.FormatInvoiceArg
import com.dornebex.albusair.utils.selectGroupData
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.media.SuspendingUseCase

class FormatInvoiceForBridge(
    private val featureStateDecider: FeatureDecider,
    private val fenraTixInterface: TerminalOperations,
    private val bridgeSessionHolder: BridgeSession,
    private val jsonToReaderDataMapper: Transform<JsonObject, ReaderData>,
    private val readerDataToJsonMapper: Transform<ReaderData, JsonObject>,
    private val cabinetIdToCardTypeMapper: Transform<String, CardType>,
    private val gson: Gson,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Set<FormatInvoiceArg>, Set<CallResult<FormatInvoiceForBridge.FormatInvoiceForBridgeResult>>>(dispatcher) {

    /**
     * The card type comes from the session's patient cabinet id. The default applies only
     * when there is no patient or no cabinet id.
     */
    private fun getCardType(defaultValue: CardType): CardType = bridgeSessionHolder.patientId?.cabinetId?.let { cabinetId ->
        cabinetIdToCardTypeMapper.apply(cabinetId)
    } ?: defaultValue

    /**
     * Formats each request once, with no encryption or closing step; the card type falls back to
     * TEST when the session has no cabinet id.
     */
    private suspend fun cardAd7Given(mergedFormatArgs: Set<FormatInvoiceArg>): Set<CallResult<FormatInvoiceForBridgeResult>> {

        // Requests map one to one, but toSet merges results that compare equal, so the returned
        // set can hold fewer entries than args.
        return mergedFormatArgs.map<FormatInvoiceArg, CallResult<FormatInvoiceForBridgeResult>> { formatInvoiceArg ->
            val readerData = jsonToReaderDataMapper.apply(gson.fromJson(formatInvoiceArg.groupDatas, JsonObject::class.java))

            // On success the result's own code is fixed at 0 while the device code travels in the
            // CallResult; Failed keeps its failure and code, and Pending carries no data.
            when (val fmt = fenraTixInterface.formatInvoice(formatInvoiceArg.flowType, formatInvoiceArg.secureType, readerData, getCardType(CardType.TEST))) {
                is CallResult.Success -> CallResult.Success(FormatInvoiceForBridgeResult(code = 0, groupDatas = readerDataToJsonMapper.apply(fmt.data)), fmt.code)
                is CallResult.Failed -> CallResult.Failed(failure = fmt.failure, code = fmt.code)
                is CallResult.Pending -> CallResult.Pending()
            }
        }.toSet()
    }

    /**
     * Works like cardAd7Given but falls back to PRODUCTION as the card type. Each step runs only
     * when the previous one is a Success with code 0; any other Success passes through unchanged,
     * so its nonzero code reaches the final result.
     */
    private suspend fun cardAd8Given(mergedFormatArgs: Set<FormatInvoiceArg>): Set<CallResult<FormatInvoiceForBridgeResult>> {

        return mergedFormatArgs.map<FormatInvoiceArg, CallResult<FormatInvoiceForBridgeResult>> { formatInvoiceArg ->
            val readerData = jsonToReaderDataMapper.apply(gson.fromJson(formatInvoiceArg.groupDatas, JsonObject::class.java))

            // A successful format with code 0 is validated before any closing step
            val formatGroupInvoice: CallResult<ReaderData> = when (val formatResult = fenraTixInterface.formatInvoice(formatInvoiceArg.flowType, formatInvoiceArg.secureType, readerData, getCardType(CardType.PRODUCTION))) {
                is CallResult.Success -> if (formatResult.code == 0) fenraTixInterface.encrypt(formatResult.data) else formatResult
                is CallResult.Failed -> CallResult.Failed(failure = formatResult.failure, code = formatResult.code)
                is CallResult.Pending -> CallResult.Pending()
            }

            // Most recent successful step, used as fallback source of the group data
            var lastSuccess: CallResult<ReaderData> = formatGroupInvoice

            // Example: for SV_DESYNCHRO, a format Success 0 followed by an encrypt Success 0 leads
            // to signInvoiceWithRalleno; if encrypt returns a Success with code 5, fmt is that
            // same result and no signing happens.
            val fmt: CallResult<ReaderData> = when (formatInvoiceArg.secureType) {
                SecureType.SV_DESYNCHRO -> {
                    when (formatGroupInvoice) {
                        is CallResult.Success -> if (formatGroupInvoice.code == 0) fenraTixInterface.signInvoiceWithRalleno(formatGroupInvoice.data) else formatGroupInvoice
                        is CallResult.Failed -> CallResult.Failed(failure = formatGroupInvoice.failure, code = formatGroupInvoice.code)
                        is CallResult.Pending -> CallResult.Pending()
                    }
                }
                // Degraded and sans-Ralleno closings take the caller's noLogSituation alongside the
                // formatted data.
                SecureType.SV_DEGRADED, SecureType.SV_SANS_RALLENO -> {
                    when (formatGroupInvoice) {
                        is CallResult.Success -> if (formatGroupInvoice.code == 0) fenraTixInterface.signInvoiceWithCps(formatInvoiceArg.noLogSituation, formatGroupInvoice.data) else formatGroupInvoice
                        is CallResult.Failed -> CallResult.Failed(failure = formatGroupInvoice.failure, code = formatGroupInvoice.code)
                        is CallResult.Pending -> CallResult.Pending()
                    }
                }
                // Runs two closings in a row, signInvoiceWithRalleno on the encrypted data and
                // then signInvoiceWithCps on its output, each gated on a Success with code 0.
                SecureType.SV_RALLENO -> {
                    if (formatGroupInvoice is CallResult.Success) {
                        lastSuccess = formatGroupInvoice
                    }
                    // Secured closing first, then the degraded closing on its result
                    val secured: CallResult<ReaderData> = when (formatGroupInvoice) {
                        is CallResult.Success -> if (formatGroupInvoice.code == 0) {
                            // On the Ralleno path, only the secured closing updates the fallback.
                            // The later degraded closing never does, so an invalid final result
                            // falls back to the secured data.
                            fenraTixInterface.signInvoiceWithRalleno(formatGroupInvoice.data).also {
                                // Any Success from signInvoiceWithRalleno becomes the fallback,
                                // even one whose code is nonzero.
                                if (it is CallResult.Success) {
                                    lastSuccess = it
                                }
                            }
                        } else {
                            // A nonzero code skips both closings, and the following when passes
                            // this same Success through as the final fmt.
                            formatGroupInvoice
                        }
                        is CallResult.Failed -> CallResult.Failed(failure = formatGroupInvoice.failure, code = formatGroupInvoice.code)
                        is CallResult.Pending -> CallResult.Pending()
                    }
                    when (secured) {
                        is CallResult.Success -> if (secured.code == 0) fenraTixInterface.signInvoiceWithCps(formatInvoiceArg.noLogSituation, secured.data) else secured
                        is CallResult.Failed -> CallResult.Failed(failure = secured.failure, code = secured.code)
                        is CallResult.Pending -> CallResult.Pending()
                    }
                }
                else -> {
                    // Secure types not listed above get no closing step, so fmt is the encrypted
                    // result itself.
                    formatGroupInvoice
                }
            }

            // flatMap combines formatGroupInvoice and fmt, and its result decides which branch
            // below applies.
            val mergedResult = formatGroupInvoice.flatMap(fmt)

            when {
                // Pending results and device failures are returned as they are; every other
                // outcome, other failures included, becomes a Success carrying the merged code.
                mergedResult is CallResult.Pending -> CallResult.Pending()
                mergedResult is CallResult.Failed && mergedResult.failure == CallResult.Failure.Device -> {
                    CallResult.Failed(failure = CallResult.Failure.Device, code = mergedResult.code)
                }
                else -> {
                    // Any other outcome is reported as a result carrying the merged status code
                    val statusCode = mergedResult.code()
                    // statusCode and resultCode come from the same call, so the CallResult code
                    // and the result's own code always match.
                    val resultCode = mergedResult.code()
                    // Uses fmt's data when fmt is a Success whose data is valid, and otherwise
                    // falls back to lastSuccess. When neither is a Success, as after a failed
                    // format, groupDatas stays null.
                    val groupDatas = ((fmt as? CallResult.Success<ReaderData>)?.takeIf { it.data.isValid }
                        ?: (lastSuccess as? CallResult.Success<ReaderData>))
                        ?.data?.let { readerDataToJsonMapper.apply(it) }
                    // groupDatasS and groupDatasD both come from the encrypted result, with
                    // selectGroupData called on opposite flags derived from the secure type; both
                    // are null when that result is not a Success.
                    val groupDatasS = (formatGroupInvoice as? CallResult.Success<ReaderData>)
                        ?.selectGroupData(formatInvoiceArg.secureType.isDegraded)
                        ?.data?.let { readerDataToJsonMapper.apply(it) }
                    val groupDatasD = (formatGroupInvoice as? CallResult.Success<ReaderData>)
                        ?.selectGroupData(!formatInvoiceArg.secureType.isDegraded)
                        ?.data?.let { readerDataToJsonMapper.apply(it) }
                    CallResult.Success(
                        FormatInvoiceForBridgeResult(code = resultCode, groupDatas = groupDatas, groupDatasS = groupDatasS, groupDatasD = groupDatasD),
                        statusCode,
                    )
                }
            }
        }.toSet()
    }

    /**
     * The flag is read once per call, so every request in one set takes the same pipeline.
     */
    override suspend fun suspendRun(args: Set<FormatInvoiceArg>): Set<CallResult<FormatInvoiceForBridgeResult>> {

        return when (featureStateDecider.isEnabled(FeatureDecider.Feature.AD8)) {
            true -> cardAd8Given(args)
            false -> cardAd7Given(args)
        }
    }

    /**
     * Only the AD8 pipeline fills groupDatasS and groupDatasD; the AD7 pipeline leaves them null.
     */
    data class FormatInvoiceForBridgeResult(
        val code: Int,
        val groupDatas: JsonObject? = null,
        val groupDatasS: JsonObject? = null,
        val groupDatasD: JsonObject? = null,
    )
}
