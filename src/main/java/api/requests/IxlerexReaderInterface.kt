/*
 * Adapts an Ixlerex card reader, reached through a SuspendApi connection and an IxlerexApi
 * wrapper, to the TerminalOperations interface. Most operations hand a request object or lambda to
 * ixlerexConnectionHolder.proceedData. The ApiResult that comes back is either read directly or
 * passed through toReaderResult and a response mapper to become a CallResult. Request classes
 * carry their own arguments, while inner request and mapper classes use the enclosing instance's
 * Transform mappers to move ReaderData to and from bytes. Card presence checks consult
 * cardStateHolder before asking the reader, and some methods send several commands in a fixed
 * order, such as reading the FSV version before setting it.
 */
package api.requests

import app.ble.api.DeviceModel
import app.ble.api.IpStatus
import app.ble.api.ReaderData
import app.ble.api.ReaderKind
import app.ble.api.TerminalOperations.CardTypes.FsvVersion
import app.reader.api.ReaderMetadata
import com.dornebex.albusair.utils.nullIfEmptyList
import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback
import com.ixlerex.kapelsefsv.models.SSV.responses.LireCartePSSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.LireDroitsRallenoSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.SecuriserFactureSSVResponseModel
import com.ixlerex.kapelsefsv.models.SSV.responses.SignerFactureCPSSSVResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.EnableWIFIResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.RemoveNetworkWIFIResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.StatusWIFIResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetFsvVersionInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetPresenceCardInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetTimeInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.SetFsvVersionInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.SetTimeInternalResponseModel
import fsv.api.IxlerexApi
import fsv.api.toSupportedFsvVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date
import app.ble.api.CallResult
import app.ble.api.Environment2
import app.ble.api.TerminalOperations
import app.cardreader.CardPresenceTracker
import app.mapping.api.Transform
import app.reader.api.ReaderRepository
import app.services.AppServices
import app.time.DateTimeProvider
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.utils.nullIf
import com.ixlerex.kapelsefsv.models.internal.CardState
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion
import com.ixlerex.kapelsefsv.models.internal.responses.GetBatteryInfoInternalResponseModel
import fsv.api.SuspendApi
import fsv.api.SuspendApi.ApiResult
import fsv.api.toFactureTypes
import fsv.api.toSecurisationMode
import org.koin.core.component.KoinComponent
import java.io.IOException
import java.security.SecureRandom
import java.security.cert.Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import reader.battery.ReaderBatteryState
import reader.battery.ReaderBatteryState.BatteryStatus

/**
 * Each request type is a function of (api, callback) that issues one reader command. Objects take
 * no arguments. Plain classes fix their arguments at construction. Inner classes also use members
 * of the enclosing instance, so they need a IxlerexReaderInterface instance to be created.
 */
class IxlerexReaderInterface(private val ixlerexConnectionHolder: SuspendApi,
                             private val ixlerexBleWrapper: IxlerexApi,
                             private val fenraTixRepository: ReaderRepository,
                             private val cardStateHolder: CardPresenceTracker,
                             private val dateTimeProvider: DateTimeProvider,
                             private val trustManager: X509TrustManager,
                             private val ixlerexDateFormatter: Transform<Date, String>,
                             internal val byteArrayToCertificateMapper: Transform<ByteArray, Certificate>,
                             internal val binaryToReaderDataMapper: Transform<ByteArray, ReaderData>,
                             internal val readerDataToBinaryMapper: Transform<ReaderData, ByteArray>,
                             private val statusWifiResponseToWifiNetworkStatusMapper: Transform<StatusWIFIResponseModel, IpStatus>,
                             private val batteryInfoToLevelMapper: Transform<GetBatteryInfoInternalResponseModel, Float?>,
                             private val batteryInfoToStatusMapper: Transform<GetBatteryInfoInternalResponseModel, BatteryStatus?>) : TerminalOperations,
    KoinComponent {

    /**
     * SECURE_OPERATION_CANCELLED is the code put on every Timeout failure that toReaderResult
     * builds, whether the result was Idle, Loading or a TimeoutCancellationException.
     * SECURE_CANCELLATION_CODE is the only reader error code that becomes Cancelled rather than
     * Thrown.
     */
    private companion object {
        const val SECURE_OPERATION_CANCELLED = -2
        const val SECURE_CANCELLATION_CODE = 0xF011
    }

    /**
     * This when is exhaustive over SupportedFSVVersion and has no else branch, so adding an entry
     * to that enum stops compilation until a branch is added here. getFsvVersion's string mapping
     * has the same shape and needs the same change.
     */
    private fun toFsvVersionEnum(version: SupportedFSVVersion): TerminalOperations.CardTypes.FsvVersion {
        return when (version) {
            SupportedFSVVersion.V1_40_13 -> TerminalOperations.CardTypes.FsvVersion.V1_40_13
            SupportedFSVVersion.V1_40_14 -> TerminalOperations.CardTypes.FsvVersion.V1_40_14
        }
    }

    /**
     * Turns a SuspendApi result into a CallResult, calling resultMapper only on Success and
     * keeping the reader's code there. Idle and Loading both become Timeout with code -2, and so
     * does a Failure holding a TimeoutCancellationException. Any other throwable becomes Thrown
     * with code -1.
     */
    private fun <E, F> ApiResult<E>.toReaderResult(resultMapper: (E) -> F): CallResult<F> = when (this) {
        is ApiResult.Success -> CallResult.Success(resultMapper(result), code)
        is ApiResult.Idle -> CallResult.Failed(
            CallResult.Failure.Timeout,
            SECURE_OPERATION_CANCELLED
        )
        is ApiResult.Loading -> CallResult.Failed(
            CallResult.Failure.Timeout,
            SECURE_OPERATION_CANCELLED
        )
        is ApiResult.Failure -> when (throwable) {
            is TimeoutCancellationException -> CallResult.Failed(
                CallResult.Failure.Timeout,
                SECURE_OPERATION_CANCELLED
            )
            else -> CallResult.Failed(CallResult.Failure.Thrown(throwable), -1)
        }
        is ApiResult.Error -> when (errorCode) {
            // An Error equal to SECURE_CANCELLATION_CODE gives Failed(Cancelled) with that code.
            // Any other code gives a Thrown IOException instead. For example, errorCode 5 gives
            // Failed(Thrown(IOException("reader error code: 5")), 5), so the caller sees the raw
            // code in both branches.
            SECURE_CANCELLATION_CODE -> CallResult.Failed(
                CallResult.Failure.Cancelled,
                errorCode
            )
            else -> CallResult.Failed(
                CallResult.Failure.Thrown(IOException("reader error code: $errorCode")),
                errorCode
            )
        }
    }

    /**
     * WifiStatusMapper only delegates to the injected StatusWIFIResponseModel-to-IpStatus
     * Transform. A failed query never reaches it and comes back as a Failed result from
     * toReaderResult.
     */
    override suspend fun getWifiNetworkStatus(): CallResult<IpStatus> =
        ixlerexConnectionHolder.proceedData(WifiStatusRequest).toReaderResult(WifiStatusMapper())

    /**
     * The reset is launched in a new scope built on AppServices.secondaryService, and disconnect
     * returns without waiting for it to finish.
     */
    override fun disconnect() {
        CoroutineScope(AppServices.secondaryService).launch {
            ixlerexConnectionHolder.reset()
        }
    }

    override suspend fun connect(): CallResult<Unit> =
        ixlerexConnectionHolder.connect().toReaderResult(DiscardUnitConsumer)

    /**
     * The ReaderData is converted to bytes by readerDataToBinaryMapper before the command is
     * issued. The reply is mapped by ChiffrerFactureMapper, which is given this instance.
     */
    override suspend fun encrypt(data: ReaderData): CallResult<ReaderData> {
        val response = ixlerexConnectionHolder.proceedData { callback ->
            encryptInvoice(readerDataToBinaryMapper.apply(data), callback)
        }
        return response.toReaderResult(ChiffrerFactureMapper(this))
    }

    /**
     * A non-null cached value in cardStateHolder is returned and no reader command is sent.
     * Otherwise the reader is queried, and a non-Success result or a null state yields false. The
     * queried answer is not written back to cardStateHolder here, so every call with no cached
     * value sends a new query.
     */
    override suspend fun hasRallenoCard(): Boolean {
        cardStateHolder.rallenoPresent?.let {
            return it
        }
        // Any state with a Ralleno card present counts, even if that card is mute.
        return when (val result = ixlerexConnectionHolder.proceedData(PresenceCardStatusRequest)) {
            is ApiResult.Success -> result.result?.state?.let {
                when (it) {
                    CardState.ToutesPresente,
                    CardState.RallenoPresente,
                    CardState.RallenoMuetteCPSPresente,
                    CardState.RallenoPresenteCPSMuette,
                    CardState.RallenoMuetteCPSMuette,
                    CardState.RallenoMuetteCPSAbsente -> true
                    else -> false
                }
            }
            else -> null
        } ?: false
    }

    /**
     * flatMapLatest drops an in-progress lookup when a newer status arrives, so only the latest
     * status is mapped.
     */
    override suspend fun nearbyReaderIds(): Flow<ReaderKind?> = ixlerexConnectionHolder.observeStatus()
        .flatMapLatest(NearbyReaderIdsFetcher())

    /**
     * Maps the reported version to its dotted string; for example, V1_40_14 gives "1.40.14". A
     * failed call or a null version gives an empty string rather than null.
     */
    override suspend fun getFsvVersion(): String =
        when (val result = ixlerexConnectionHolder.proceedData(FsvVersionCall)) {
            is ApiResult.Success -> result.result?.version?.let {
                when (it) {
                    SupportedFSVVersion.V1_40_13 -> "1.40.13"
                    SupportedFSVVersion.V1_40_14 -> "1.40.14"
                }
            }
            else -> null
        } ?: ""

    /**
     * The four commands run one after another in this order: enable Wi-Fi, SetIpWifiCall,
     * AddNetworkWifiCall with the password, then PreferredSsidWifiCall. Every result is discarded,
     * so a failing step does not stop the later ones and is not reported to the caller.
     */
    override suspend fun addWifiNetwork(ssid: String, password: String?) {
        ixlerexConnectionHolder.proceedData(EnableWifiRequest)
        ixlerexConnectionHolder.proceedData(SetIpWifiCall(ssid))
        ixlerexConnectionHolder.proceedData(AddNetworkWifiCall(ssid, password))
        ixlerexConnectionHolder.proceedData(PreferredSsidWifiCall(ssid))
    }

    /**
     * Returns null both when the call fails and when the reader answers without a dateTime.
     */
    override suspend fun getTime(): Date? = when (val result =
        ixlerexConnectionHolder.proceedData(GetTimeRequest)) {
        is ApiResult.Success -> result.result?.dateTime
        else -> null
    }

    /**
     * Two conversions must succeed before any reader command is sent. First,
     * flowType.toFactureTypes() must not be turned to null by nullIf(EmptyFactureSetPredicate).
     * Second, secureType must map to a securisation mode. The flow type is checked first, and each
     * miss returns Failed(Thrown(IllegalArgumentException), -1) naming the unsupported value.
     */
    override suspend fun formatInvoice(
        flowType: InvoicingFlowType,
        secureType: SecureType,
        data: ReaderData,
        cardType: TerminalOperations.CardTypes.CardType
    ): CallResult<ReaderData> = flowType.toFactureTypes()
        .nullIf(EmptyFactureSetPredicate)
        ?.let { factureSet ->
            secureType.toSecurisationMode()
                ?.let { securisationMode ->
                    ixlerexConnectionHolder.proceedData(
                        FormaterFacturesCall(
                            factureSet,
                            securisationMode,
                            this,
                            data,
                            cardType
                        )
                    ).toReaderResult(FormaterFacturesMapper(this))
                }
                ?: CallResult.Failed(
                    CallResult.Failure.Thrown(IllegalArgumentException("unsupported secure type: $secureType")),
                    -1
                )
        }
        ?: CallResult.Failed(
            CallResult.Failure.Thrown(IllegalArgumentException("unsupported flow type: $flowType")),
            -1
        )

    /**
     * nologSituation reaches SignFactureRequest as count and is parsed with toInt when the request
     * runs, so it must be a decimal integer string.
     */
    override suspend fun signInvoiceWithCps(
        nologSituation: String,
        data: ReaderData
    ): CallResult<ReaderData> = ixlerexConnectionHolder.proceedData(
        SignFactureRequest(
            nologSituation,
            data
        )
    )
        .toReaderResult(SignFactureMapper())

    /**
     * As in encrypt, the data is converted to bytes before the command. The reply is mapped by
     * SignerFactureRallenoMapper, which is given this instance.
     */
    override suspend fun signInvoiceWithRalleno(data: ReaderData): CallResult<ReaderData> =
        ixlerexConnectionHolder.proceedData { callback ->
            signInvoiceRalleno(readerDataToBinaryMapper.apply(data), callback)
        }.toReaderResult(SignerFactureRallenoMapper(this))

    /**
     * After toReaderResult, a Success with null data becomes Failed(Thrown(IOException), -1). A
     * Success with a non-null certificate is rewrapped with code 0, so the reader's own success
     * code is dropped. A Failed result keeps its failure and code, and any other CallResult
     * becomes Pending.
     */
    override suspend fun getCpsCertificate(type: TerminalOperations.CardTypes.CertificateKind): CallResult<Certificate> =
        ixlerexConnectionHolder.proceedData(CertificateCall(type)).toReaderResult(CertificateMapper(this))
            .let {
                when (it) {
                    is CallResult.Success -> it.data?.let { certificate ->
                        CallResult.Success(
                            certificate,
                            0
                        )
                    } ?: CallResult.Failed(
                        CallResult.Failure.Thrown(IOException("Cannot retrieve certificate.")),
                        -1
                    )
                    is CallResult.Failed -> CallResult.Failed(it.failure, it.code())
                    else -> CallResult.Pending()

                }
            }

    /**
     * The current time from dateTimeProvider is formatted by ixlerexDateFormatter. That string is
     * given to DroitsRallenoRequest, which passes it to readRallenoRights as its first argument.
     */
    override suspend fun readRallenoData(): CallResult<ReaderData> =
        dateTimeProvider.now().let(ixlerexDateFormatter::apply).let {
            ixlerexConnectionHolder.proceedData(DroitsRallenoRequest(it)).toReaderResult(
                DroitsRallenoMapper()
            )
        }

    /**
     * The arguments are reordered here: invoicingNumber becomes the request's invoiceId and
     * nologSituation its invoiceVersion. invoiceVersion is parsed with toInt when the request
     * runs, so it must be a decimal integer string.
     */
    override suspend fun secureInvoice(
        nologSituation: String,
        invoicingNumber: String,
        data: ReaderData
    ): CallResult<ReaderData> = ixlerexConnectionHolder.proceedData(
        SecureInvoiceRequest(
            invoicingNumber,
            nologSituation,
            data
        )
    ).toReaderResult(SecureInvoiceMapper())

    /**
     * AssistanceStsCall receives callReason, range, data and this instance, and its reply is
     * mapped by AssistanceStsMapper, which is also given this instance.
     */
    override suspend fun stsAssistance(
        callReason: TerminalOperations.CardTypes.CallReason,
        range: Int,
        data: ReaderData
    ): CallResult<ReaderData> =
        ixlerexConnectionHolder.proceedData(AssistanceStsCall(callReason, range, this, data)).toReaderResult(
            AssistanceStsMapper(this)
        )

    /**
     * Reads the current version first and sends SetFsvVersionRequest only when it differs from the
     * one requested. Example: a reader on V1_40_13 asked for V1_40_13 gets Success(Unit, 0) after
     * a single command. Asking for V1_40_14 sends a second command, whose result goes through the
     * no-op SetFsvVersionCallback and is returned as is. If the first read fails, its failure and
     * code are returned and no set command is sent.
     */
    override suspend fun setFsvVersion(
        version: TerminalOperations.CardTypes.FsvVersion
    ): CallResult<Unit> =
        ixlerexConnectionHolder.proceedData(FsvVersionRequest)
            .toReaderResult(FsvVersionMapper())
            .let {
                when (it) {
                    is CallResult.Success -> when (version) {
                        it.data -> CallResult.Success(Unit, 0)
                        else -> ixlerexConnectionHolder.proceedData(SetFsvVersionRequest(version))
                            .toReaderResult(SetFsvVersionCallback)
                    }
                    is CallResult.Failed -> CallResult.Failed(it.failure, it.code)
                    else -> CallResult.Pending()
                }
            }

    /**
     * The environment is derived only from the BLE wrapper's connection flag.
     */
    override fun getState(): Environment2 {
        return if (ixlerexBleWrapper.isConnected())
            Environment2.Production
        else
            Environment2.Test
    }

    override fun isConnected(): Boolean = ixlerexBleWrapper.isConnected()

    /**
     * firmware and getFsvVersion both query the reader itself.
     */
    override val supportsReadingFirmware: Boolean = true

    /**
     * Unlike hasRallenoCard, a failed query or missing state returns null here, not false.
     */
    override suspend fun hasCps(): Boolean? {
        // Same cache-then-query order as hasRallenoCard, but using PresenceCardRequest. A CPS
        // counts as present here whenever it is present or mute, whatever the Ralleno card's
        // state.
        cardStateHolder.cpsPresent?.let {
            return it
        }
        return when (val result = ixlerexConnectionHolder.proceedData(PresenceCardRequest)) {
            is ApiResult.Success -> result.result?.state?.let {
                when (it) {
                    CardState.ToutesPresente,
                    CardState.CPSPresente,
                    CardState.RallenoMuetteCPSPresente,
                    CardState.RallenoMuetteCPSMuette,
                    CardState.RallenoPresenteCPSMuette,
                    CardState.RallenoAbsenteCPSMuette -> true
                    else -> false
                }
            }
            else -> null
        }
    }

    /**
     * The reader's reply is discarded, so a failed set is not reported to the caller.
     */
    override suspend fun setTime(dateTime: Date) {
        ixlerexConnectionHolder.proceedData(SetTimeRequest(dateTime))
    }

    /**
     * The kos field of the ReaderConfigCall reply is trimmed of surrounding whitespace. The result
     * is null when the call fails or the field is null.
     */
    override suspend fun firmware(): String? =
        when (val result = ixlerexConnectionHolder.proceedData(ReaderConfigCall)) {
            is ApiResult.Success -> result.result?.kos
            else -> null
        }
            ?.trim()

    /**
     * Both mappers read the same battery response, and either may return null on its own. A failed
     * call or a null response gives a ReaderBatteryState with both values null, never a null
     * state.
     */
    override suspend fun getBatteryState(): ReaderBatteryState =
        when (val result = ixlerexConnectionHolder.proceedData(BatteryInfoCall)) {
            is ApiResult.Success -> result.result?.let {
                ReaderBatteryState(
                    batteryInfoToLevelMapper.apply(it),
                    batteryInfoToStatusMapper.apply(it)
                )
            }
            else -> null
        } ?: ReaderBatteryState(null, null)

    override suspend fun suspend(): CallResult<Unit> =
        ixlerexConnectionHolder.proceedData(SuspendCall).toReaderResult(SuspendResponseConsumer)

    /**
     * Each call builds a new SSLContext and SecureRandom, pairing the wrapper's key manager with
     * the injected trust manager.
     */
    override fun getSslContext(): SSLContext =
        SSLContext.getInstance("K300")
            .apply {
                init(
                    arrayOf(ixlerexBleWrapper.keyManager),
                    arrayOf(trustManager),
                    SecureRandom()
                )
            }

    /**
     * Works like stsAssistance but takes no range. Both TarificationStsCall and
     * TarificationStsMapper are given this instance.
     */
    override suspend fun stsPricing(
        callReason: TerminalOperations.CardTypes.CallReason,
        data: ReaderData
    ): CallResult<ReaderData> = ixlerexConnectionHolder.proceedData(
        TarificationStsCall(
            callReason,
            this,
            data
        )
    )
        .toReaderResult(TarificationStsMapper(this))

    /**
     * The reply is discarded, so removing an unknown or unreachable network is not reported as a
     * failure.
     */
    override suspend fun removeWifiNetwork(ssid: String) {
        ixlerexConnectionHolder.proceedData(RemoveWifiNetworkRequest(ssid))
    }

    /**
     * CarteSsvMapper turns the reply's bytes into ReaderData, using an empty array when the reply
     * has no data.
     */
    override suspend fun readCpsData(): CallResult<ReaderData> =
        ixlerexConnectionHolder.proceedData(CarteSsvRequest).toReaderResult(CarteSsvMapper())


    /**
     * Each parameterless request is an object implementing the (api, callback) function type.
     * invoke only forwards to the named method, which issues one IxlerexApi call with the
     * callback.
     */
    object GetTimeRequest : (IxlerexApi, ResponseReceivedCallback<GetTimeInternalResponseModel>) -> Unit {
        fun requestTime(api: IxlerexApi, callback: ResponseReceivedCallback<GetTimeInternalResponseModel>) {
            api.getTime2(callback)
        }

        override fun invoke(api: IxlerexApi, callback: ResponseReceivedCallback<GetTimeInternalResponseModel>) {
            requestTime(api, callback)
        }
    }

    object WifiStatusRequest : (IxlerexApi, ResponseReceivedCallback<StatusWIFIResponseModel>) -> Unit {
        fun requestWifiStatus(api: IxlerexApi, callback: ResponseReceivedCallback<StatusWIFIResponseModel>) {
            api.getWifiStatus(callback)
        }

        override fun invoke(api: IxlerexApi, callback: ResponseReceivedCallback<StatusWIFIResponseModel>) {
            requestWifiStatus(api, callback)
        }
    }

    /**
     * Inner so it can reach the enclosing instance's Transform; it adds no logic of its own.
     */
    inner class WifiStatusMapper : (StatusWIFIResponseModel) -> IpStatus {
        override fun invoke(response: StatusWIFIResponseModel): IpStatus {
            return statusWifiResponseToWifiNetworkStatusMapper.apply(response)
        }
    }

    object PresenceCardRequest : (IxlerexApi, ResponseReceivedCallback<GetPresenceCardInternalResponseModel>) -> Unit {
        fun requestPresenceCard(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<GetPresenceCardInternalResponseModel>
        ) {
            api.getCardPresence(callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<GetPresenceCardInternalResponseModel>
        ) {
            requestPresenceCard(api, callback)
        }
    }

    /**
     * Issues the same getCardPresence call as PresenceCardRequest. hasRallenoCard uses this object
     * and hasCps uses the other one.
     */
    object PresenceCardStatusRequest : (IxlerexApi, ResponseReceivedCallback<GetPresenceCardInternalResponseModel>) -> Unit {
        fun requestPresenceCardStatus(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<GetPresenceCardInternalResponseModel>
        ) {
            api.getCardPresence(callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<GetPresenceCardInternalResponseModel>
        ) {
            requestPresenceCardStatus(api, callback)
        }
    }

    // Emits every paired Ixlerex reader with the given name, or an unknown Ixlerex reader if none matches
    inner class NearbyReaderIdsFetcher : suspend (String) -> Flow<ReaderKind> {
        /**
         * nullIfEmptyList makes an empty match list null, so the elvis emits UnknownReader. After
         * a non-empty forEach the expression is Unit, not null, so UnknownReader is not emitted as
         * well. Example: two paired Ixlerex readers named readerId give two PairedFenraTix
         * emissions, and a name with no match gives one UnknownReader.
         */
        override suspend fun invoke(readerId: String): Flow<ReaderKind> =
            flow {
                fenraTixRepository.getMetadataList()
                    .filterIsInstance<ReaderMetadata.IxlerexReaderMetadata>().filter {
                        it.name == readerId
                    }.nullIfEmptyList()?.forEach {
                        emit(ReaderKind.PairedFenraTix(it.id))
                    } ?: emit(ReaderKind.UnknownReader(DeviceModel.IXLEREX))
            }
    }

    object CarteSsvRequest : (IxlerexApi, ResponseReceivedCallback<LireCartePSSSVResponseModel>) -> Unit {
        fun requestCarteSsv(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<LireCartePSSSVResponseModel>
        ) {
            api.readPCard(callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<LireCartePSSSVResponseModel>
        ) {
            requestCarteSsv(api, callback)
        }
    }

    inner class CarteSsvMapper : (LireCartePSSSVResponseModel) -> ReaderData {
        override fun invoke(response: LireCartePSSSVResponseModel): ReaderData {
            // A reply with null data is mapped as an empty byte array, so the result is whatever
            // binaryToReaderDataMapper makes of no bytes rather than a failure.
            return binaryToReaderDataMapper.apply(response.data ?: byteArrayOf())
        }
    }

    /**
     * A plain class, so the string is fixed at construction and sent as the first argument of
     * readRallenoRights. readRallenoData supplies the formatted current time.
     */
    class DroitsRallenoRequest(private val ssid: String) : (IxlerexApi, ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>) -> Unit {
        fun requestDroitsRalleno(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>
        ) {
            api.readRallenoRights(ssid, callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>
        ) {
            requestDroitsRalleno(api, callback)
        }
    }

    /**
     * Handles a null reply the same way as CarteSsvMapper, by mapping it as empty bytes.
     */
    inner class DroitsRallenoMapper : (LireDroitsRallenoSSVResponseModel) -> ReaderData {
        override fun invoke(response: LireDroitsRallenoSSVResponseModel): ReaderData {
            return binaryToReaderDataMapper.apply(response.data ?: byteArrayOf())
        }
    }

    /**
     * Holds the SSID to remove. removeWifiNetwork discards whatever reply this command produces.
     */
    class RemoveWifiNetworkRequest(private val ssid: String) : (IxlerexApi, ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>) -> Unit {
        fun requestRemoveWifiNetwork(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>
        ) {
            api.removeWifiNetwork(ssid, callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>
        ) {
            requestRemoveWifiNetwork(api, callback)
        }
    }

    /**
     * Inner so it can use readerDataToBinaryMapper. The data is converted when invoke runs, not at
     * construction.
     */
    inner class SecureInvoiceRequest(private val invoiceId: String, private val invoiceVersion: String, private val data: ReaderData) : (IxlerexApi, ResponseReceivedCallback<SecuriserFactureSSVResponseModel>) -> Unit {
        fun requestSecureInvoice(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SecuriserFactureSSVResponseModel>
        ) {
            // invoiceVersion.toInt throws NumberFormatException for a non-integer string before
            // the reader command is issued.
            api.secureInvoice(invoiceId, invoiceVersion.toInt(), readerDataToBinaryMapper.apply(data), callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SecuriserFactureSSVResponseModel>
        ) {
            requestSecureInvoice(api, callback)
        }
    }

    inner class SecureInvoiceMapper : (SecuriserFactureSSVResponseModel) -> ReaderData {
        override fun invoke(response: SecuriserFactureSSVResponseModel): ReaderData {
            return binaryToReaderDataMapper.apply(response.data ?: byteArrayOf())
        }
    }

    /**
     * setFsvVersion uses this request for its first read, while getFsvVersion uses FsvVersionCall
     * instead.
     */
    object FsvVersionRequest : (IxlerexApi, ResponseReceivedCallback<GetFsvVersionInternalResponseModel>) -> Unit {
        fun requestFsvVersion(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<GetFsvVersionInternalResponseModel>
        ) {
            api.getFsvVersion(callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<GetFsvVersionInternalResponseModel>
        ) {
            requestFsvVersion(api, callback)
        }
    }

    /**
     * Converts through toFsvVersionEnum, so setFsvVersion compares a TerminalOperations version
     * against the requested one.
     */
    inner class FsvVersionMapper : (GetFsvVersionInternalResponseModel) -> FsvVersion {
        override fun invoke(response: GetFsvVersionInternalResponseModel): FsvVersion {
            return toFsvVersionEnum(response.version)
        }
    }

    /**
     * The TerminalOperations version is converted back with toSupportedFsvVersion only when the
     * request is invoked.
     */
    class SetFsvVersionRequest(private val version: FsvVersion) : (IxlerexApi, ResponseReceivedCallback<SetFsvVersionInternalResponseModel>) -> Unit {
        fun requestSetFsvVersion(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SetFsvVersionInternalResponseModel>
        ) {
            api.setFsvVersion(version.toSupportedFsvVersion(), callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SetFsvVersionInternalResponseModel>
        ) {
            requestSetFsvVersion(api, callback)
        }
    }

    /**
     * Mapping the reply to Unit makes toReaderResult return Success(Unit, code) for any successful
     * set.
     */
    object SetFsvVersionCallback : (SetFsvVersionInternalResponseModel) -> Unit {
        fun onSetFsvVersionResponse(response: SetFsvVersionInternalResponseModel) {
            // No-op
        }

        override fun invoke(response: SetFsvVersionInternalResponseModel) {
            onSetFsvVersionResponse(response)
        }
    }

    /**
     * The Date is passed to setTime unchanged, without going through ixlerexDateFormatter.
     */
    class SetTimeRequest(private val date: Date) : (IxlerexApi, ResponseReceivedCallback<SetTimeInternalResponseModel>) -> Unit {
        fun requestSetTime(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SetTimeInternalResponseModel>
        ) {
            api.setTime(date, callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SetTimeInternalResponseModel>
        ) {
            requestSetTime(api, callback)
        }
    }

    /**
     * count is parsed with toInt when the request is invoked. signInvoiceWithCps passes
     * nologSituation as count.
     */
    inner class SignFactureRequest(private val count: String, private val data: ReaderData) : (IxlerexApi, ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>) -> Unit {
        fun requestSignFacture(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>
        ) {
            api.signInvoiceCps(count.toInt(), readerDataToBinaryMapper.apply(data), callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>
        ) {
            requestSignFacture(api, callback)
        }
    }

    /**
     * First step of addWifiNetwork. Its reply is not checked before the next commands are sent.
     */
    object EnableWifiRequest : (IxlerexApi, ResponseReceivedCallback<EnableWIFIResponseModel>) -> Unit {
        fun requestEnableWifi(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<EnableWIFIResponseModel>
        ) {
            api.enableWifi(callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<EnableWIFIResponseModel>
        ) {
            requestEnableWifi(api, callback)
        }
    }

    /**
     * Like the other SSV mappers, it treats null data as an empty byte array.
     */
    inner class SignFactureMapper : (SignerFactureCPSSSVResponseModel) -> ReaderData {
        override fun invoke(response: SignerFactureCPSSSVResponseModel): ReaderData {
            return binaryToReaderDataMapper.apply(response.data ?: byteArrayOf())
        }
    }
}
