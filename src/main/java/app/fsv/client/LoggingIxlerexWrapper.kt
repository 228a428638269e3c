/*
 * Wraps another IxlerexApi so that calls are written to a reader logger before they are passed on,
 * and each asynchronous outcome is logged before it reaches the caller. Most request methods
 * follow one pattern: build a log line from the arguments, turning byte payloads into hex text
 * through binaryToHexMapper, call the same method on the wrapped instance, and pass it an
 * anonymous callback. That callback logs the success or failure and then forwards the same
 * response or error to the caller's callback. A few members (isConnected, configure, serialNumber,
 * keyManager) pass straight through without writing anything. The wrapper keeps no state of its
 * own beyond its three constructor fields.
 */
package app.fsv.client

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.core.IDevice
import com.ixlerex.kapelsefsv.models.CPS.CertificateType
import com.ixlerex.kapelsefsv.models.CPS.responses.GetCertificateCPSResponseModel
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
import com.ixlerex.kapelsefsv.models.WIFI.KeyType
import com.ixlerex.kapelsefsv.models.WIFI.responses.AddNetworkWIFIResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.EnableWIFIResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.PreferredSSIDWIFIResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.RemoveNetworkWIFIResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.SetIpWIFIResponseModel
import com.ixlerex.kapelsefsv.models.WIFI.responses.StatusWIFIResponseModel
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion
import com.ixlerex.kapelsefsv.models.internal.responses.ActiveSftpInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetBatteryInfoInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetFsvVersionInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetPresenceCardInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetReaderConfigInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.GetTimeInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.SetFsvVersionInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.SetTimeInternalResponseModel
import com.ixlerex.kapelsefsv.models.internal.responses.SuspendInternalResponseModel

import app.logging.core.Logger
import app.mapping.api.Transform
import app.di.LoggerProvider
import fsv.api.IxlerexApi
import org.koin.core.component.KoinComponent
import com.dornebex.albusair.mappers.io.reader.ReaderRegistry

import java.util.Date

/**
 * Decorates a [IxlerexApi], logging every request and the outcome reported to its callback.
 */
class LoggingIxlerexWrapper constructor(
    private val wrapper: IxlerexApi, private val logger: Logger, private val binaryToHexMapper: Transform<ByteArray, String>
) : IxlerexApi {

    /**
     * Implements KoinComponent so the factory below can call getKoin() from a static context;
     * resolving through it needs a started Koin context.
     */
    companion object : KoinComponent {
        /**
         * Extension factory on IxlerexApi, so an existing instance can be wrapped with
         * api.create(). The logger comes from LoggerProvider.createReaderLogger(), and the hex
         * mapper is whatever Koin returns for the ReaderRegistry class. That object is passed as
         * the Transform<ByteArray, String> parameter. Each call builds a new wrapper, so wrapping
         * an already wrapped instance again makes every logged line appear twice.
         */
        fun IxlerexApi.create() = LoggingIxlerexWrapper(
            this,
            LoggerProvider.createReaderLogger(),
            getKoin().get(ReaderRegistry::class),
        )
    }

    /**
     * Every line carries the "(Ixlerex)" prefix so these entries can be told apart from others
     * written through the same logger.
     */
    private fun log(msg: String) = logger.log("(Ixlerex) $msg")

    /**
     * The request line is written before the wrapped call, so a request that never calls back
     * still leaves a trace. Both the success and failure paths log first and then forward the same
     * values unchanged. An exception thrown by the caller's callback therefore comes after the
     * outcome has already been logged.
     */
    override fun requestAssistance(
        reason: MotifAppel,
        rwOnly: Int,
        patientInformation: ByteArray?,
        callback: AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel>
    ) {
        // patientInformation is optional. When it is null the safe call skips the mapper entirely
        // and hexData is null, so the log line ends in the literal text "null" rather than an
        // empty dump.
        val hexData = patientInformation?.let { binaryToHexMapper.apply(it) }
        // The hex dump follows a newline, so the payload starts on its own line beneath the motif
        // and portee values.
        log("getting sts assistance (motif: $reason, portee: $rwOnly) - hex data:\n$hexData")
        // The original callback is not passed down. The wrapped instance only sees this adapter,
        // which is the one place where the outcome can be observed and logged.
        wrapper.requestAssistance(reason, rwOnly, patientInformation, object : AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel> {
            override fun onResponseReceived(response: AssistanceSTSResponseModel) {
                // Only CodeReturn is logged from the assistance response. The response object
                // itself goes to the caller untouched.
                log("got sts assistance : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            // The error code and message are logged and then forwarded exactly as received, so
            // callers see the same failure they would see without this wrapper.
            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get sts assistance (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Same pattern as requestAssistance but without the rwOnly argument. A null patientInformation
     * again logs as "null" and is still passed through to the wrapped call.
     */
    override fun requestTarification(
        reason: MotifAppel,
        patientInformation: ByteArray?,
        callback: AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel>
    ) {
        // The hex conversion runs on the calling thread before the request is sent, so its cost
        // grows with the payload length.
        val hexData = patientInformation?.let { binaryToHexMapper.apply(it) }
        log("getting tarification (motif: $reason) - hex data:\n$hexData")
        wrapper.requestTarification(reason, patientInformation, object : AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel> {
            override fun onResponseReceived(response: TarificationSTSResponseModel) {
                log("got tarification : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get tarification (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Has no arguments to log. Only the intent and, later, the CodeReturn of the response or the
     * error are recorded.
     */
    override fun enableWifi(callback: AbsIxlerex.ResponseReceivedCallback<EnableWIFIResponseModel>) {
        log("enabling wifi")
        wrapper.enableWifi(object : AbsIxlerex.ResponseReceivedCallback<EnableWIFIResponseModel> {
            override fun onResponseReceived(response: EnableWIFIResponseModel) {
                log("Wifi enabled : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to enable wifi (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * signedBytes is non-null here, so the mapper is always applied before delegating.
     */
    override fun encryptInvoice(
        signedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<ChiffrerFactureSSVResponseModel>
    ) {
        // hexData is computed once and used only for the log. The original array, not the hex
        // text, is what the wrapped call receives.
        val hexData = binaryToHexMapper.apply(signedBytes)
        // Interpolating a ByteArray uses its default toString, which shows a type tag and an
        // identity hash and not the contents. The "input" value only tells arrays apart within one
        // run, and the hex dump is what shows the bytes.
        log("Encrypting invoice (input: $signedBytes) - hex data:\n$hexData")
        wrapper.encryptInvoice(signedBytes, object : AbsIxlerex.ResponseReceivedCallback<ChiffrerFactureSSVResponseModel> {
            override fun onResponseReceived(response: ChiffrerFactureSSVResponseModel) {
                log("encrypted invoice : (code: ${response.CodeReturn}, data: ${response.data})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to encrypt invoice (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * On success this logs ssid, ip and state from the response, more detail than most other calls
     * log.
     */
    override fun getWifiStatus(callback: AbsIxlerex.ResponseReceivedCallback<StatusWIFIResponseModel>) {
        log("getting status wifi")
        wrapper.getWifiStatus(object : AbsIxlerex.ResponseReceivedCallback<StatusWIFIResponseModel> {
            override fun onResponseReceived(response: StatusWIFIResponseModel) {
                log("Wifi status retrieved : (code: ${response.CodeReturn}, ssid: ${response.ssid}, ip: ${response.ip}, state: ${response.state})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get wifi status (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * close is synchronous and has no callback, so only the request is logged. Anything that
     * happens inside the wrapped close is not recorded here.
     */
    override fun close() {
        log("disconnection requested")
        wrapper.close()
    }

    /**
     * Passed straight through with no logging, so calling it often adds no log lines.
     */
    override fun isConnected() = wrapper.isConnected()

    /**
     * The requested version is logged through its string form before delegating. The outcome log
     * shows only CodeReturn, not the version that was applied.
     */
    override fun setFsvVersion(
        fsvVersion: SupportedFSVVersion,
        callback: AbsIxlerex.ResponseReceivedCallback<SetFsvVersionInternalResponseModel>
    ) {
        log("setting fsv version: $fsvVersion")
        wrapper.setFsvVersion(fsvVersion, object : AbsIxlerex.ResponseReceivedCallback<SetFsvVersionInternalResponseModel> {
            override fun onResponseReceived(response: SetFsvVersionInternalResponseModel) {
                log("set fsv version : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to set fsv version (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * The log text says "connection", but the call forwarded is suspendReader on the wrapped
     * instance.
     */
    override fun suspendReader(callback: AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel>) {
        log("suspending connection")
        wrapper.suspendReader(object : AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel> {
            override fun onResponseReceived(response: SuspendInternalResponseModel) {
                log("suspended : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to suspend (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * The set of invoice types, the securisation mode and the flux character are all printed in
     * the request line. The byte array appears both as its identity string and as hex.
     */
    override fun formatInvoices(
        factureAcreer: Set<FactureType>,
        modeSecure: SecurisationMode,
        secureBytesArray: ByteArray,
        fluxType: Char,
        callback: AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel>
    ) {
        // Hex is built from secureBytesArray only; the other arguments are logged as their string
        // forms.
        val hexData = binaryToHexMapper.apply(secureBytesArray)
        log("formatting invoice (type: $factureAcreer, security: $modeSecure, fluxType: $fluxType, input: $secureBytesArray) - hex data:\n$hexData")
        // Arguments are forwarded in the same order they were received, with only the callback
        // replaced by the logging adapter.
        wrapper.formatInvoices(factureAcreer, modeSecure, secureBytesArray, fluxType,
            object : AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel> {
                override fun onResponseReceived(response: FormaterFacturesSSVResponseModel) {
                    log("formatted invoice : (code: ${response.CodeReturn}, data: ${response.data})")
                    callback.onResponseReceived(response)
                }

                override fun onResponseFailed(errorCode: Int, msg: String) {
                    log("Failed to format invoice (errorCode: $errorCode, msg: $msg)")
                    callback.onResponseFailed(errorCode, msg)
                }
            })
    }

    /**
     * The ssid argument is forwarded to the wrapped call but is not written into the log line.
     */
    override fun removeWifiNetwork(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>
    ) {
        // The message is fixed text, so entries for different networks cannot be told apart from
        // this line alone.
        log("removing network ssid")
        wrapper.removeWifiNetwork(ssid, object : AbsIxlerex.ResponseReceivedCallback<RemoveNetworkWIFIResponseModel> {
            override fun onResponseReceived(response: RemoveNetworkWIFIResponseModel) {
                log("Network removed : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to remove network (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Neither the ssid nor the key, which is nullable, nor the key type is written to the log. All
     * three are forwarded as given.
     */
    override fun addWifiNetwork(
        ssid: String,
        key: String?,
        type: KeyType,
        callback: AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>
    ) {
        // Fixed message; the outcome line adds only CodeReturn.
        log("adding wifi network")
        wrapper.addWifiNetwork(ssid, key, type, object : AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel> {
            override fun onResponseReceived(response: AddNetworkWIFIResponseModel) {
                log("added wifi network : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to add wifi network (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Logs the hashed input twice, as its identity string and as hex, then the response's
     * CodeReturn and data on success.
     */
    override fun signInvoiceRalleno(
        hashedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel>
    ) {
        val hexData = binaryToHexMapper.apply(hashedBytes)
        // The hex dump for hashedBytes sits on its own line after the header.
        log("Signing invoice ralleno (input: $hashedBytes) - hex data:\n$hexData")
        wrapper.signInvoiceRalleno(hashedBytes, object : AbsIxlerex.ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel> {
            override fun onResponseReceived(response: SignerFactureRallenoSSVResponseModel) {
                log("signed invoice ralleno : (code: ${response.CodeReturn}, data: ${response.data})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to sign invoice ralleno (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * On success the response's state field is logged under the label "data".
     */
    override fun getCardPresence(
        callback: AbsIxlerex.ResponseReceivedCallback<GetPresenceCardInternalResponseModel>
    ) {
        log("getting card state")
        wrapper.getCardPresence(object : AbsIxlerex.ResponseReceivedCallback<GetPresenceCardInternalResponseModel> {
            override fun onResponseReceived(response: GetPresenceCardInternalResponseModel) {
                log("got card state : (code: ${response.CodeReturn}, data: ${response.state})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get card state (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Property getter, re-read from the wrapped instance on every access rather than cached here.
     */
    override val serialNumber get() = wrapper.serialNumber

    /**
     * Same pass-through as serialNumber, with no logging.
     */
    override val keyManager get() = wrapper.keyManager

    /**
     * The ssid is forwarded but not logged. Only the intent and the outcome code are written.
     */
    override fun setPreferredSsid(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>
    ) {
        log("setting preferred wifi ssid")
        wrapper.setPreferredSsid(ssid, object : AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel> {
            override fun onResponseReceived(response: PreferredSSIDWIFIResponseModel) {
                log("Preferred wifi ssid set : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to set preferred wifi ssid (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * The date string is forwarded to the wrapped call but left out of the request line. The
     * response's data field is logged on success.
     */
    override fun readRallenoRights(
        date: String,
        callback: AbsIxlerex.ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>
    ) {
        log("querying ralleno card")
        wrapper.readRallenoRights(date, object : AbsIxlerex.ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel> {
            override fun onResponseReceived(response: LireDroitsRallenoSSVResponseModel) {
                log("queried ralleno card : (code: ${response.CodeReturn}, data: ${response.data})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to query ralleno card (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Delegates to getTime2 on the wrapped instance. On success the response's dateTime field is
     * logged with its code.
     */
    override fun getTime2(callback: AbsIxlerex.ResponseReceivedCallback<GetTimeInternalResponseModel>) {
        log("getting time")
        wrapper.getTime2(object : AbsIxlerex.ResponseReceivedCallback<GetTimeInternalResponseModel> {
            override fun onResponseReceived(response: GetTimeInternalResponseModel) {
                log("got time : (code: ${response.CodeReturn}, dateTime: ${response.dateTime})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get time (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * The reader configuration is fetched through the wrapped instance, and its kos field is added
     * to the success log line.
     */
    override fun getReaderConfig(callback: AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel>) {
        log("getting reader config")
        wrapper.getReaderConfig(object : AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel> {
            override fun onResponseReceived(response: GetReaderConfigInternalResponseModel) {
                // trim() applies only to the logged copy of kos. The response passed to the caller
                // keeps the original, untrimmed value.
                log("got reader config : (code: ${response.CodeReturn}, kos: ${response.kos.trim()})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get reader config (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * noLogSituation is forwarded but is not part of the request line. Only the hashed bytes are
     * logged, as identity string and hex.
     */
    override fun signInvoiceCps(
        noLogSituation: Int,
        hashedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>
    ) {
        val hexData = binaryToHexMapper.apply(hashedBytes)
        log("Signing invoice cps (input: $hashedBytes) - hex data:\n$hexData")
        // The argument order (noLogSituation, hashedBytes, callback) matches the wrapped method's
        // signature exactly.
        wrapper.signInvoiceCps(noLogSituation, hashedBytes, object : AbsIxlerex.ResponseReceivedCallback<SignerFactureCPSSSVResponseModel> {
            override fun onResponseReceived(response: SignerFactureCPSSSVResponseModel) {
                log("signed invoice cps : (code: ${response.CodeReturn}, data: ${response.data})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to sign invoice cps (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * The parameter is named ssid and is forwarded as is. The log lines call the operation "DHCP
     * ip" and do not include the ssid value.
     */
    override fun setWifiIp(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel>
    ) {
        log("setting DHCP ip")
        wrapper.setWifiIp(ssid, object : AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel> {
            override fun onResponseReceived(response: SetIpWIFIResponseModel) {
                log("DHCP ip set : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to set DHCP ip (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Uses ConnectionCallback rather than ResponseReceivedCallback, so the adapter overrides
     * onFailure and onConnected instead of the response pair.
     */
    override fun connect(device: IDevice, callback: AbsIxlerex.ConnectionCallback) {
        log("connecting to [" + device.deviceName + "]...")
        wrapper.connect(device, object : AbsIxlerex.ConnectionCallback {
            override fun onFailure(errorCode: Int, msg: String) {
                // On failure the name comes from the device that was requested, captured from the
                // outer parameter.
                log("connection error ($errorCode: $msg) [" + device.deviceName + "].")
                callback.onFailure(errorCode, msg)
            }

            // This device parameter shadows the outer one. The success line names the device
            // handed back by the wrapped instance, which is also what the caller receives.
            override fun onConnected(device: IDevice) {
                log("connected to [" + device.deviceName + "]")
                callback.onConnected(device)
            }
        })
    }

    /**
     * On success the response's ip field is logged alongside CodeReturn.
     */
    override fun activateSftp(
        callback: AbsIxlerex.ResponseReceivedCallback<ActiveSftpInternalResponseModel>
    ) {
        log("activating sftp")
        wrapper.activateSftp(object : AbsIxlerex.ResponseReceivedCallback<ActiveSftpInternalResponseModel> {
            override fun onResponseReceived(response: ActiveSftpInternalResponseModel) {
                log("activated sftp: (code: ${response.CodeReturn}, ip: ${response.ip})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to activate sftp (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * The configuration value is forwarded without any log line, so configuration changes leave no
     * trace in this logger.
     */
    override fun configure(value: String) {
        wrapper.configure(value)
    }

    /**
     * On success the version field of the response is logged with CodeReturn.
     */
    override fun getFsvVersion(callback: AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>) {
        log("getting fsv version")
        wrapper.getFsvVersion(object : AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel> {
            override fun onResponseReceived(response: GetFsvVersionInternalResponseModel) {
                log("got fsv version : (code: ${response.CodeReturn}, version: ${response.version})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get fsv version (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * On success both batteryStatus and capacity are included in the log line.
     */
    override fun getBatteryInfo(callback: AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>) {
        log("getting battery info")
        wrapper.getBatteryInfo(object : AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel> {
            override fun onResponseReceived(response: GetBatteryInfoInternalResponseModel) {
                // The template spans several source lines only for layout. The braces keep
                // response.capacity inside one expression, so the logged message is still a single
                // line.
                log(
                    "got battery info : (code: ${response.CodeReturn}, status: ${response.batteryStatus}, capacity: ${
                        response.capacity
                    })"
                )
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get battery info (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * The certificate type is logged in the request line. Only CodeReturn is logged on success,
     * not the certificate content.
     */
    override fun getCertificate(
        certificateType: CertificateType,
        callback: AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel>
    ) {
        log("getting cps certificate for $certificateType")
        wrapper.getCertificate(certificateType, object : AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel> {
            override fun onResponseReceived(response: GetCertificateCPSResponseModel) {
                log("Got cps certificate : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to get cps certificate (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Three inputs are forwarded: the invoice number string, the noLogSituation int and the signed
     * bytes. All three appear in the request line, and the bytes are also dumped as hex.
     */
    override fun secureInvoice(
        numFacture: String,
        noLogSituation: Int,
        signedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SecuriserFactureSSVResponseModel>
    ) {
        val hexData = binaryToHexMapper.apply(signedBytes)
        // The log labels the invoice number "numFacturation" and prints it after noLogSituation,
        // while the wrapped call takes numFacture first.
        log("securing invoice (nologSituation: $noLogSituation, numFacturation: $numFacture, input: $signedBytes) - hex data:\n$hexData")
        // Forwarding order is numFacture, noLogSituation, signedBytes, matching this method's own
        // parameter order rather than the order used in the log line.
        wrapper.secureInvoice(numFacture, noLogSituation, signedBytes,
            object : AbsIxlerex.ResponseReceivedCallback<SecuriserFactureSSVResponseModel> {
                override fun onResponseReceived(response: SecuriserFactureSSVResponseModel) {
                    log("secured invoice : (code: ${response.CodeReturn}, data: ${response.data})")
                    callback.onResponseReceived(response)
                }

                override fun onResponseFailed(errorCode: Int, msg: String) {
                    log("Failed to secure invoice (errorCode: $errorCode, msg: $msg)")
                    callback.onResponseFailed(errorCode, msg)
                }
            })
    }

    /**
     * No arguments. The success line logs the response's data field with its code.
     */
    override fun readPCard(
        callback: AbsIxlerex.ResponseReceivedCallback<LireCartePSSSVResponseModel>
    ) {
        log("querying cps card")
        wrapper.readPCard(object : AbsIxlerex.ResponseReceivedCallback<LireCartePSSSVResponseModel> {
            override fun onResponseReceived(response: LireCartePSSSVResponseModel) {
                log("queried cps card : (code: ${response.CodeReturn}, data: ${response.data})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to query cps card (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }

    /**
     * Takes a java.util.Date and passes the same Date instance to the wrapped call.
     */
    override fun setTime(dateTime: Date, callback: AbsIxlerex.ResponseReceivedCallback<SetTimeInternalResponseModel>) {
        // The Date is logged through its default toString, which formats it in the JVM's default
        // time zone.
        log("setting time: $dateTime")
        wrapper.setTime(dateTime, object : AbsIxlerex.ResponseReceivedCallback<SetTimeInternalResponseModel> {
            override fun onResponseReceived(response: SetTimeInternalResponseModel) {
                log("set time : (code: ${response.CodeReturn})")
                callback.onResponseReceived(response)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                log("Failed to set time (errorCode: $errorCode, msg: $msg)")
                callback.onResponseFailed(errorCode, msg)
            }
        })
    }
}
