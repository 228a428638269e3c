package api.requests

import app.ble.api.CallResult
import app.ble.api.Environment2
import app.ble.api.IpStatus
import app.ble.api.ReaderData
import app.ble.api.ReaderKind
import app.ble.api.TerminalOperations
import app.cardreader.CardPresenceTracker
import app.mapping.api.Transform
import app.reader.api.ReaderRepository
import app.services.AppServices
import app.time.DateTimeProvider
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.utils.nullIf
import com.ixlerex.kapelsefsv.models.WIFI.responses.StatusWIFIResponseModel
import com.ixlerex.kapelsefsv.models.internal.CardState
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion
import com.ixlerex.kapelsefsv.models.internal.responses.GetBatteryInfoInternalResponseModel
import fsv.api.IxlerexApi
import fsv.api.SuspendApi
import fsv.api.SuspendApi.ApiResult
import fsv.api.toFactureTypes
import fsv.api.toSecurisationMode
import org.koin.core.component.KoinComponent
import java.io.IOException
import java.security.SecureRandom
import java.security.cert.Certificate
import java.util.Date
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import reader.battery.ReaderBatteryState
import reader.battery.ReaderBatteryState.BatteryStatus

class IxlerexReaderInterface(private val ixlerexConnectionHolder: SuspendApi,
                             private val ixlerexBleWrapper: IxlerexApi,
                             private val fenraTixRepository: ReaderRepository,
                             private val cardStateHolder: CardPresenceTracker,
                             private val dateTimeProvider: DateTimeProvider,
                             private val trustManager: X509TrustManager,
                             private val ixlerexDateFormatter: Transform<Date, String>,
                             internal val byteArrayToCertificateMapper: Transform<ByteArray, Certificate>,
                             internal val binaryToReaderDataMapper: Transform<ByteArray, ReaderData>,
                             private val readerDataToBinaryMapper: Transform<ReaderData, ByteArray>,
                             private val statusWifiResponseToWifiNetworkStatusMapper: Transform<StatusWIFIResponseModel, IpStatus>,
                             private val batteryInfoToLevelMapper: Transform<GetBatteryInfoInternalResponseModel, Float?>,
                             private val batteryInfoToStatusMapper: Transform<GetBatteryInfoInternalResponseModel, BatteryStatus?>) : TerminalOperations,
    KoinComponent {

    /**
     * -2 is the code reported for every timeout-like outcome; 0xF011 is the one reader error code
     * that is reported as a user cancellation rather than a failure.
     */
    private companion object {
        const val SECURE_OPERATION_CANCELLED = -2
        const val SECURE_CANCELLATION_CODE = 0xF011
    }

    /**
     * The when is exhaustive, so a new SupportedFSVVersion value will not compile until it is
     * mapped here.
     */
    private fun toFsvVersionEnum(version: SupportedFSVVersion): TerminalOperations.CardTypes.FsvVersion {
        return when (version) {
            SupportedFSVVersion.V1_40_13 -> TerminalOperations.CardTypes.FsvVersion.V1_40_13
            SupportedFSVVersion.V1_40_14 -> TerminalOperations.CardTypes.FsvVersion.V1_40_14
        }
    }

    /**
     * Converts a reader API result into a CallResult. Idle, Loading and a
     * TimeoutCancellationException all become Timeout with code -2. Any other throwable becomes
     * Thrown with -1. An error code of 0xF011 becomes Cancelled. Any other error code is wrapped
     * in an IOException. Both error paths keep the reader's code.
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
            // Only this code yields Cancelled, so callers can tell a cancelled secure operation
            // from a reader fault.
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

    override suspend fun getWifiNetworkStatus(): CallResult<IpStatus> =
        ixlerexConnectionHolder.proceedData(WifiStatusRequest).toReaderResult(WifiStatusMapper(this))

    /**
     * Fire-and-forget: the reset runs on the secondary service's dispatcher, so this returns
     * before the connection is reset.
     */
    override fun disconnect() {
        CoroutineScope(AppServices.secondaryService).launch {
            ixlerexConnectionHolder.reset()
        }
    }

    override suspend fun connect(): CallResult<Unit> =
        ixlerexConnectionHolder.checkConnection().toReaderResult(DiscardUnitConsumer)

    override suspend fun encrypt(data: ReaderData): CallResult<ReaderData> {
        val d = ixlerexConnectionHolder.proceedData { callback ->
            encryptInvoice(readerDataToBinaryMapper.apply(data), callback)
        }
        val after = d.toReaderResult(ChiffrerFactureMapper(this))
        return after
    }

    /**
     * The tracker's cached state wins. The reader is queried only when the tracker returns null,
     * and a failed query or a missing state counts as no card.
     */
    override suspend fun hasRallenoCard(): Boolean {
        cardStateHolder.getRallenoPresent()?.let {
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
     * mapLatest drops an in-progress lookup when a newer status arrives, so only the latest status
     * is mapped.
     */
    override suspend fun nearbyReaderIds(): Flow<ReaderKind?> = ixlerexConnectionHolder.observeStatus()
        .mapLatest(NearbyReaderIdsFetcher(this))

    /**
     * Returns an empty string when the call fails or no version is reported.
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
     * The four steps run in this order: enable, set IP, add network, mark preferred. Results are
     * ignored, so later steps still run if an earlier one fails.
     */
    override suspend fun addWifiNetwork(ssid: String, password: String) {
        ixlerexConnectionHolder.proceedData(EnableWifiRequest)
        ixlerexConnectionHolder.proceedData(SetIpWifiCall(ssid))
        ixlerexConnectionHolder.proceedData(AddNetworkWifiCall(ssid, password))
        ixlerexConnectionHolder.proceedData(PreferredSsidWifiCall(ssid))
    }

    override suspend fun getTime(): Date? = when (val result =
        ixlerexConnectionHolder.proceedData(GetTimeRequest)) {
        is ApiResult.Success -> result.result?.dateTime
        else -> null
    }

    /**
     * An empty invoice set from the flow type fails as an unsupported flow. A null securisation
     * mode fails as an unsupported secure type. Both failures use code -1 and never reach the
     * reader.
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

    override suspend fun signInvoiceWithCps(
        nologSituation: String,
        data: ReaderData
    ): CallResult<ReaderData> = ixlerexConnectionHolder.proceedData(
        SignFactureRequest(
            nologSituation,
            this,
            data
        )
    )
        .toReaderResult(SignFactureMapper(this))

    override suspend fun signInvoiceWithRalleno(data: ReaderData): CallResult<ReaderData> =
        ixlerexConnectionHolder.proceedData { callback ->
            signInvoiceRalleno(readerDataToBinaryMapper.apply(data), callback)
        }.toReaderResult(SignerFactureRallenoMapper(this))

    /**
     * A success that carries no certificate becomes a failure with code -1. A real certificate is
     * returned with code 0, replacing the reader's code.
     */
    override suspend fun getCpsCertificate(type: TerminalOperations.CardTypes.CertificateKind): CallResult<Certificate> =
        ixlerexConnectionHolder.proceedData(CertificateCall(type)).toReaderResult(CertificateMapper(this))
            .let {
                when (it) {
                    is CallResult.Success -> it.value?.let { certificate ->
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
     * The request carries the current time in the reader's date format.
     */
    override suspend fun readRallenoData(): CallResult<ReaderData> =
        dateTimeProvider.now().let(ixlerexDateFormatter::apply).let {
            ixlerexConnectionHolder.proceedData(DroitsRallenoRequest(it)).toReaderResult(
                DroitsRallenoMapper(this)
            )
        }

    override suspend fun secureInvoice(
        nologSituation: String,
        invoicingNumber: String,
        data: ReaderData
    ): CallResult<ReaderData> = ixlerexConnectionHolder.proceedData(
        SecureInvoiceRequest(
            invoicingNumber,
            nologSituation,
            this,
            data
        )
    ).toReaderResult(SecureInvoiceMapper(this))

    override suspend fun stsAssistance(
        callReason: TerminalOperations.CardTypes.CallReason,
        range: Int,
        data: ReaderData
    ): CallResult<ReaderData> =
        ixlerexConnectionHolder.proceedData(AssistanceStsCall(callReason, range, this, data)).toReaderResult(
            AssistanceStsMapper(this)
        )

    /**
     * Reads the current version first and writes only if it differs. A matching version returns
     * Success with code 0 without a second reader call.
     */
    override suspend fun setFsvVersion(
        version: TerminalOperations.CardTypes.FsvVersion
    ): CallResult<Unit> =
        ixlerexConnectionHolder.proceedData(FsvVersionRequest)
            .toReaderResult(FsvVersionMapper(this))
            .let {
                when (it) {
                    is CallResult.Success -> when (version) {
                        it.value -> CallResult.Success(Unit, 0)
                        else -> ixlerexConnectionHolder.proceedData(SetFsvVersionRequest(version))
                            .toReaderResult(SetFsvVersionCallback)
                    }
                    is CallResult.Failed -> CallResult.Failed(it.failure, it.code)
                    else -> CallResult.Pending()
                }
            }

    override fun getState(): Environment2 {
        return if (ixlerexBleWrapper.isConnected())
            Environment2.Production
        else
            Environment2.Test
    }

    /**
     * Unlike hasRallenoCard, a failed query or missing state returns null here, not false.
     */
    override suspend fun hasCps(): Boolean? {
        cardStateHolder.getCpsPresent()?.let {
            return it
        }
        return when (val result = ixlerexConnectionHolder.proceedData(PresenceCardRequest)) {
            is ApiResult.Success -> result.result?.state?.let {
                when (it) {
                    // Any state with a CPS present counts, even if that card is mute.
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

    override suspend fun setTime(dateTime: Date) {
        ixlerexConnectionHolder.proceedData(SetTimeRequest(dateTime))
    }

    /**
     * Null when the call fails or reports no kos value. Otherwise the value is trimmed.
     */
    override suspend fun firmware(): String? =
        when (val result = ixlerexConnectionHolder.proceedData(ReaderConfigCall)) {
            is ApiResult.Success -> result.result?.kos
            else -> null
        }
            ?.trim()

    /**
     * Never null: a failed call yields a state with both level and status null.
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
     * A new context on each call, built from the wrapper's key manager, the injected trust manager
     * and a fresh SecureRandom.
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

    override suspend fun removeWifiNetwork(ssid: String) {
        ixlerexConnectionHolder.proceedData(RemoveWifiNetworkRequest(ssid))
    }

    override suspend fun readCpsData(): CallResult<ReaderData> =
        ixlerexConnectionHolder.proceedData(CarteSsvRequest).toReaderResult(CarteSsvMapper(this))
}
