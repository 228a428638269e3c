/*
 * Wraps an IxlerexApi and holds back most reader requests once the reader has confirmed a suspend,
 * until a later connection succeeds. Each guarded request goes through runIfActive, which either
 * fails the caller's callback at once or hands the same callback to the wrapped object.
 * suspendReader and connect pass their own callbacks to the wrapped object so they can set or
 * clear the shared suspended flag when the reader answers. The expected order is: suspend
 * succeeds, then guarded requests fail, then connect succeeds, then requests flow again. getTime2,
 * setTime, configure, keyManager, isConnected and close always forward without looking at the
 * flag.
 */
package app.fsv.client

import com.ixlerex.kapelsefsv.core.AbsIxlerex.ConnectionCallback
import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback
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
import com.ixlerex.kapelsefsv.models.APIResponseModel
import fsv.api.IxlerexApi
import java.util.Date
import javax.net.ssl.KeyManager

/**
 * Members not overridden here come straight from the delegated IxlerexApi and skip the suspend
 * check. A new member added to IxlerexApi therefore reaches the reader even while it is suspended,
 * unless it is also overridden here.
 */
class GuardedFsvDevice(private val innerWrapper: IxlerexApi) : IxlerexApi by innerWrapper{

    /**
     * The companion holds only the wrap extension, so callers reach it by importing it or by
     * calling it inside the companion's scope.
     */
    companion object Factory {
        /**
         * Each call makes a new wrapper with its own suspend flag. Two wrappers around the same
         * IxlerexApi do not see each other's suspend.
         */
        fun IxlerexApi.wrap(): GuardedFsvDevice {
            return GuardedFsvDevice(this)
        }
    }

    // Set once the reader confirms a suspend, cleared again on the next successful connection.
    private var suspended = false

    // Fails the request while the reader is suspended, otherwise forwards it.
    private fun <Response : APIResponseModel> runIfActive(
        callback: ResponseReceivedCallback<Response>,
        block: () ->  Unit
    ) {
        if(suspended){
            // The failure is reported synchronously on the calling thread, with error code 1 and a
            // fixed message, and the wrapped object is never called. A caller cannot tell this
            // apart from a reader-side failure with the same code except by the message text.
            callback.onResponseFailed(1, "Orvia: Device was suspended")
        }else{
            // The block is expected to pass the caller's own callback on, so in the active case
            // the wrapper adds nothing to the response path.
            block();
        }
    }

    /**
     * Guarded members below all follow one shape: runIfActive with the caller's callback and a
     * lambda that calls the same member on innerWrapper with unchanged arguments.
     */
    override fun setWifiIp(ssid: String, callback: ResponseReceivedCallback<SetIpWIFIResponseModel>) {
        runIfActive(callback) { innerWrapper.setWifiIp(ssid, callback) }
    }

    override fun activateSftp(callback: ResponseReceivedCallback<ActiveSftpInternalResponseModel>) {
        runIfActive(callback) { innerWrapper.activateSftp(callback) }
    }

    override fun addWifiNetwork(
        ssid: String,
        key: String?,
        type: KeyType,
        callback: ResponseReceivedCallback<AddNetworkWIFIResponseModel>
    ) {
        runIfActive(callback) { innerWrapper.addWifiNetwork(ssid, key, type, callback) }
    }

    override fun enableWifi(callback: ResponseReceivedCallback<EnableWIFIResponseModel>) {
        runIfActive(callback) { innerWrapper.enableWifi(callback) }
    }

    override fun formatInvoices(
        factureAcreer: Set<FactureType>,
        modeSecure: SecurisationMode,
        secureBytesArray: ByteArray,
        fluxType: Char,
        callback: ResponseReceivedCallback<FormaterFacturesSSVResponseModel>
    ) {
        // All five arguments, including the byte array, go to the wrapped object as received.
        runIfActive(callback) { innerWrapper.formatInvoices(factureAcreer, modeSecure, secureBytesArray, fluxType, callback) }
    }

    override fun getBatteryInfo(callback: ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>) {
        runIfActive(callback) {innerWrapper.getBatteryInfo(callback)}
    }

    override fun getCardPresence(callback: ResponseReceivedCallback<GetPresenceCardInternalResponseModel>) {
        runIfActive(callback) {innerWrapper.getCardPresence(callback)}
    }

    override fun getCertificate(
        certificateType: CertificateType,
        callback: ResponseReceivedCallback<GetCertificateCPSResponseModel>
    ) {
        runIfActive(callback) {innerWrapper.getCertificate(certificateType, callback)}
    }

    override fun encryptInvoice(
        signedBytes: ByteArray,
        callback: ResponseReceivedCallback<ChiffrerFactureSSVResponseModel>,
    ) {
        runIfActive(callback) { innerWrapper.encryptInvoice(signedBytes, callback) }
    }

    override fun getFsvVersion(callback: ResponseReceivedCallback<GetFsvVersionInternalResponseModel>) {
        runIfActive(callback) { innerWrapper.getFsvVersion(callback) }
    }

    override fun getTime2(callback: ResponseReceivedCallback<GetTimeInternalResponseModel>) {
        // Unlike the guarded reads above, this request reaches the reader even while suspended, so
        // the time can still be read after a suspend.
        innerWrapper.getTime2(callback);
    }

    override fun getReaderConfig(callback: ResponseReceivedCallback<GetReaderConfigInternalResponseModel>) {
        runIfActive(callback) { innerWrapper.getReaderConfig(callback) }
    }

    override fun getWifiStatus(callback: ResponseReceivedCallback<StatusWIFIResponseModel>) {
        runIfActive(callback) { innerWrapper.getWifiStatus(callback) }
    }

    override fun configure(value: String) {
        // Configuration is not a reader request and bypasses the suspend check.
        innerWrapper.configure(value)
    }

    /**
     * Read through on each access, so a key manager that the wrapped object swaps later is seen
     * here too.
     */
    override val keyManager: KeyManager?
        get() = innerWrapper.keyManager


    override fun secureInvoice(
        numFacture: String, noLogSituation: Int,
        signedBytes: ByteArray, callback: ResponseReceivedCallback<SecuriserFactureSSVResponseModel>
    ) {
        runIfActive(callback) { innerWrapper.secureInvoice(numFacture, noLogSituation, signedBytes, callback) }
    }

    override fun readPCard(callback: ResponseReceivedCallback<LireCartePSSSVResponseModel>) {
        runIfActive(callback) { innerWrapper.readPCard(callback) }
    }

    override fun removeWifiNetwork(
        ssid: String,
        callback: ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>
    ) {
        runIfActive(callback) { innerWrapper.removeWifiNetwork(ssid, callback) }
    }

    override fun readRallenoRights(
        date: String,
        callback: ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>
    ) {
        runIfActive(callback) { innerWrapper.readRallenoRights(date, callback) }
    }

    override fun requestAssistance(
        reason: MotifAppel, rwOnly: Int,
        patientInformation: ByteArray?, callback: ResponseReceivedCallback<AssistanceSTSResponseModel>
    ) {
        runIfActive(callback) { innerWrapper.requestAssistance(reason, rwOnly, patientInformation, callback) }
    }

    override fun requestTarification(
        reason: MotifAppel,
        patientInformation: ByteArray?, callback: ResponseReceivedCallback<TarificationSTSResponseModel>
    ) {
        runIfActive(callback) { innerWrapper.requestTarification(reason, patientInformation, callback) }
    }

    override fun suspendReader(callback: ResponseReceivedCallback<SuspendInternalResponseModel>) {
        // The suspend request is itself guarded, so a second suspend while already suspended fails
        // with code 1 and never reaches the reader.
        runIfActive(callback) {
            // A wrapping callback is passed instead of the caller's, because the flag may only
            // change once the reader has answered.
            innerWrapper.suspendReader(object : ResponseReceivedCallback<SuspendInternalResponseModel> {
                override fun onResponseReceived(data:  SuspendInternalResponseModel) {
                    callback.onResponseReceived(data)
                    // Set after the caller's handler returns, so requests started from inside that
                    // handler still pass the check and reach the reader. If the handler throws,
                    // the flag is not set.
                    suspended = true
                }
                override fun onResponseFailed(errorCode:  Int, msg: String) {
                    // A failed suspend leaves the flag unchanged, so the reader stays usable
                    // through this wrapper.
                    callback.onResponseFailed(errorCode, msg)
                }
            })
        }
    }

    override fun signInvoiceCps(
        noLogSituation: Int, hashedBytes: ByteArray,
        callback: ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>,
    ) {
        runIfActive(callback) { innerWrapper.signInvoiceCps(noLogSituation, hashedBytes, callback) }
    }

    override fun setFsvVersion(
        fsvVersion: SupportedFSVVersion,
        callback: ResponseReceivedCallback<SetFsvVersionInternalResponseModel>
    ) {
        runIfActive(callback) { innerWrapper.setFsvVersion(fsvVersion, callback) }
    }

    override fun signInvoiceRalleno(
        hashedBytes: ByteArray,
        callback: ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel>,
    ) {
        runIfActive(callback) { innerWrapper.signInvoiceRalleno(hashedBytes, callback) }
    }

    override fun isConnected(): Boolean {
       // Reports the wrapped object's connection state only; a connected reader can still be
       // treated as suspended here.
       return innerWrapper.isConnected();
    }

    override fun setPreferredSsid(
        ssid: String,
        callback: ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>
    ) {
        runIfActive(callback) { innerWrapper.setPreferredSsid(ssid, callback) }
    }

    override fun close() {
        // Closing does not clear the flag; only a successful connect does.
        innerWrapper.close()
    }

    override fun connect(device: IDevice, callback: ConnectionCallback) {
        // connect is not guarded, since it is the only way out of the suspended state.
        innerWrapper.connect(device, object : ConnectionCallback {
            override fun onConnected(device: IDevice) {
                // Cleared before the caller is told, so requests made from the caller's
                // onConnected are forwarded. Example: after a confirmed suspend, getBatteryInfo
                // fails with code 1; once connect reports success, the same call goes to the
                // reader.
                suspended = false
                callback.onConnected(device)
            }

            override fun onFailure(errorCode: Int, msg: String) {
                // A failed connection leaves the flag as it was, so a reader that was suspended
                // stays blocked.
                callback.onFailure(errorCode, msg)
            }
        })
    }

    override fun setTime(dateTime: Date, callback: ResponseReceivedCallback<SetTimeInternalResponseModel>) {
        // Like getTime2, setting the clock is allowed while suspended and uses the caller's
        // callback directly.
        innerWrapper.setTime(dateTime, callback);
    }
}
