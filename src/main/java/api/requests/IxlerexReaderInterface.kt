package api.requests

import app.ble.api.DeviceModel
import app.ble.api.IpStatus
import app.ble.api.ReaderData
import app.ble.api.ReaderKind
import app.ble.api.TerminalOperations.Settings.FsvVersion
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

/**
 * Each request type is a function of (api, callback) that issues one reader command. Objects take
 * no arguments. Plain classes fix their arguments at construction. Inner classes also use members
 * of the enclosing instance, so they need a IxlerexReaderInterface instance to be created.
 */
class IxlerexReaderInterface {

    object GetTimeRequest : (IxlerexApi, ResponseReceivedCallback<GetTimeInternalResponseModel>) -> Unit {
        /**
         * Same behaviour as invoke, so this can be called directly or passed wherever the function
         * type is expected.
         */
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
     * Inner so that it delegates to the enclosing instance's Wi-Fi status mapper on every call.
     */
    inner class WifiStatusMapper : (StatusWIFIResponseModel) -> IpStatus {
        override fun invoke(response: StatusWIFIResponseModel): IpStatus {
            return getWifiStatusMapper().map(response)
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
     * Sends the same getCardPresence command as PresenceCardRequest and yields the same response
     * type. Only the name differs, so either can be used where this function type is expected.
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
         * Cold flow: the repository is read on each collection, not when invoke is called, so
         * every collector sees the readers as they are at that moment.
         */
        override suspend fun invoke(readerId: String): Flow<ReaderKind> =
            flow {
                getFenraTixRepository().readers()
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
            // A null payload becomes an empty array, so the mapper always receives a non-null
            // value and cannot tell a missing payload from an empty one.
            return getBinaryToReaderDataMapper().map(response.data ?: byteArrayOf())
        }
    }

    /**
     * The ssid given at construction is sent unchanged with every invocation of this instance.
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

    inner class DroitsRallenoMapper : (LireDroitsRallenoSSVResponseModel) -> ReaderData {
        override fun invoke(response: LireDroitsRallenoSSVResponseModel): ReaderData {
            // A null payload is mapped as an empty array, the same as in CarteSsvMapper.
            return getBinaryToReaderDataMapper().map(response.data ?: byteArrayOf())
        }
    }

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
     * Inner because the ReaderData is converted through the enclosing instance's mapper. The
     * conversion happens on each invocation, not at construction.
     */
    inner class SecureInvoiceRequest(private val invoiceId: String, private val invoiceVersion: String, private val data: ReaderData) : (IxlerexApi, ResponseReceivedCallback<SecuriserFactureSSVResponseModel>) -> Unit {
        fun requestSecureInvoice(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SecuriserFactureSSVResponseModel>
        ) {
            // toInt() throws NumberFormatException for a non-integer string such as "1.0" or "".
            // It runs before the call to api, so the callback is then never invoked and the
            // exception reaches whoever invoked the request.
            api.secureInvoice(invoiceId, invoiceVersion.toInt(), getReaderDataToBinaryMapper().map(data), callback)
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
            return getBinaryToReaderDataMapper().map(response.data ?: byteArrayOf())
        }
    }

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

    inner class FsvVersionMapper : (GetFsvVersionInternalResponseModel) -> FsvVersion {
        override fun invoke(response: GetFsvVersionInternalResponseModel): FsvVersion {
            return response.version.mapFsvVersion()
        }
    }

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
     * The response is dropped, so the outcome of a set-version command is not surfaced through
     * this callback.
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
     * The Date is captured at construction and sent as is on each invocation, so a reused instance
     * keeps sending the same time.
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

    inner class SignFactureRequest(private val count: String, private val data: ReaderData) : (IxlerexApi, ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>) -> Unit {
        fun requestSignFacture(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>
        ) {
            // As in SecureInvoiceRequest, a non-integer count throws here, before signInvoiceCps
            // is called, and the callback never fires.
            api.signInvoiceCps(count.toInt(), getReaderDataToBinaryMapper().map(data), callback)
        }

        override fun invoke(
            api: IxlerexApi,
            callback: ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>
        ) {
            requestSignFacture(api, callback)
        }
    }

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

    inner class SignFactureMapper : (SignerFactureCPSSSVResponseModel) -> ReaderData {
        override fun invoke(response: SignerFactureCPSSSVResponseModel): ReaderData {
            return getBinaryToReaderDataMapper().map(response.data ?: byteArrayOf())
        }
    }


}
