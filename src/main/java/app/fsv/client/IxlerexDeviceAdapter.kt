/*
 * Adapts an AbsIxlerex reader to the IxlerexApi interface by handing most calls, with their
 * callbacks, to the reader's STS, SSV, WIFI, CPS or internal group. Construction registers the
 * notification listener and a disconnect hook that reports to deviceListener. Connect also reports
 * successes to deviceListener, and getCardPresence feeds successful replies into cardStateHolder
 * before the caller sees them. The string stored by configure is shared state: the SSV requests
 * that need it take it through consumeSessionKey, which empties it, so configure must come before
 * each such call.
 */
package app.fsv.client

import app.cardreader.CardPresenceTracker
import fsv.api.ConnectionListener
import fsv.api.IxlerexApi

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

import java.util.Date
import java.util.EnumSet

import javax.net.ssl.KeyManager

/**
 * The ixlerex and notificationListener parameters are not kept as properties; apply returns its
 * receiver, so ixlerexBle is the same reader object with its listeners already set.
 */
class IxlerexDeviceAdapter(
    ixlerex: AbsIxlerex,
    notificationListener: AbsIxlerex.OnNotificationListener,
    private val deviceListener: ConnectionListener,
    private val cardStateHolder: CardPresenceTracker,
) : IxlerexApi {
    /**
     * The reader's transport (IxlerexBle over Bluetooth LE). Both listeners are in place before
     * connect can be called on this adapter.
     */
    private val ixlerexBle = ixlerex.apply {
        this.setOnNotificationListener(notificationListener)
        // The adapter does not touch the stored key on disconnect, so a key configured before a
        // drop is still sent by the next key-taking request after reconnecting.
        this.setOnDisconnectedListener { deviceListener.onDisconnected() }
    }
    /**
     * Holds the value stored by configure and starts empty. Only formatInvoices, readRallenoRights,
     * signInvoiceCps, secureInvoice and readPCard read it, each through consumeSessionKey. A
     * second such call without a fresh configure therefore passes the empty string.
     */
    private var sessionKey: String = ""

    // Returns the current key and clears it, so each value is used by one request only.
    private fun consumeSessionKey() = serialNumber.also { configure("") }

    /**
     * Arguments go to the reader unchanged; patientInformation may be null here as in
     * requestTarification, and no stored key is used.
     */
    override fun requestAssistance(
        reason: MotifAppel,
        rwOnly: Int,
        patientInformation: ByteArray?,
        callback: AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel>,
    ) {
        ixlerexBle.STS.assistance(reason, rwOnly, patientInformation, callback)
    }

    override fun requestTarification(
        reason: MotifAppel,
        patientInformation: ByteArray?,
        callback: AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel>,
    ) {
        ixlerexBle.STS.tarification(reason, patientInformation, callback)
    }

    override fun enableWifi(callback: AbsIxlerex.ResponseReceivedCallback<EnableWIFIResponseModel>) {
        ixlerexBle.WIFI.enable(callback)
    }

    /**
     * This call takes no stored key, unlike secureInvoice, so any value set by configure stays in
     * place for the next key-taking request.
     */
    override fun encryptInvoice(
        signedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<ChiffrerFactureSSVResponseModel>,
    ) {
        ixlerexBle.SSV.chiffrerFacture(signedBytes, callback)
    }

    override fun getWifiStatus(callback: AbsIxlerex.ResponseReceivedCallback<StatusWIFIResponseModel>) {
        ixlerexBle.WIFI.status(callback)
    }


    /**
     * Only the reader's disconnect is called; the stored key and the listeners set at construction
     * are left as they are.
     */
    override fun close() {
        ixlerexBle.disconnect()
    }

    /**
     * The reader's own flag is read on each call; the adapter keeps no connection state of its
     * own.
     */
    override fun isConnected() = ixlerexBle.isConnected


    override fun setFsvVersion(
        fsvVersion: SupportedFSVVersion,
        callback: AbsIxlerex.ResponseReceivedCallback<SetFsvVersionInternalResponseModel>,
    ) {
        ixlerexBle.internal.setFsvVersion(fsvVersion, callback)
    }

    override fun suspendReader(callback: AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel>) {
        ixlerexBle.internal.suspend(callback)
    }

    override fun formatInvoices(
        factureAcreer: Set<FactureType>,
        modeSecure: SecurisationMode,
        secureBytesArray: ByteArray,
        fluxType: Char,
        callback: AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel>,
    ) {
        // Kotlin evaluates arguments left to right, so consumeSessionKey clears the key even if
        // EnumSet.copyOf then throws, which it does when factureAcreer is empty and not itself an
        // EnumSet. fluxType is sent as its UTF-16 code, so 'A' becomes 65.
        ixlerexBle.SSV.formaterFactures(
            consumeSessionKey(),
            EnumSet.copyOf(factureAcreer),
            modeSecure,
            secureBytesArray,
            fluxType.code,
            callback
        )
    }

    override fun removeWifiNetwork(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>,
    ) {
        ixlerexBle.WIFI.removeNetwork(ssid, callback)
    }

    override fun addWifiNetwork(
        ssid: String,
        key: String?,
        type: KeyType,
        callback: AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>,
    ) {
        // IxlerexBle takes the key type before the key, the reverse of this interface's order. The
        // key is nullable and passed through unchanged.
        ixlerexBle.WIFI.addNetwork(ssid, type, key, callback)
    }

    /**
     * Like encryptInvoice, this call leaves the stored key untouched.
     */
    override fun signInvoiceRalleno(
        hashedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel>,
    ) {
        ixlerexBle.SSV.signerFactureRalleno(hashedBytes, callback)
    }

    override fun getCardPresence(callback: AbsIxlerex.ResponseReceivedCallback<GetPresenceCardInternalResponseModel>) {
        ixlerexBle.internal.getPresenceCard(object : AbsIxlerex.ResponseReceivedCallback<GetPresenceCardInternalResponseModel> {
            override fun onResponseReceived(data: GetPresenceCardInternalResponseModel) {
                // The tracker is updated before the caller's callback, so code in that callback
                // already sees the new presence state. Failures skip the tracker and leave its
                // last state unchanged.
                cardStateHolder.applyResponse(data)
                callback.onResponseReceived(data)
            }

            override fun onResponseFailed(errorCode: Int, msg: String) {
                callback.onResponseFailed(errorCode, msg)
            }

        })
    }

    /**
     * serialNumber returns whatever configure last stored, which is the value consumeSessionKey
     * hands to requests; it reads empty after any key-taking call until configure runs again.
     */
    override val serialNumber: String get() = sessionKey

    /**
     * This is read from the reader on every access; nothing is cached in the adapter.
     */
    override val keyManager: KeyManager
        get() = ixlerexBle.keyManager

    override fun setPreferredSsid(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>,
    ) {
        ixlerexBle.WIFI.setPreferredSSID(ssid, callback)
    }

    override fun readRallenoRights(
        date: String,
        callback: AbsIxlerex.ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>,
    ) {
        // The date string is passed as given; no parsing or format check happens here.
        ixlerexBle.SSV.lireDroitsRalleno(consumeSessionKey(), date, callback)
    }

    override fun getTime2(callback: AbsIxlerex.ResponseReceivedCallback<GetTimeInternalResponseModel>) {
        ixlerexBle.internal.getTime(callback)
    }

    override fun getReaderConfig(callback: AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel>) {
        ixlerexBle.internal.getReaderConfig(callback)
    }

    override fun signInvoiceCps(
        noLogSituation: Int,
        hashedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>,
    ) {
        // noLogSituation and hashedBytes go through unchanged; only the key comes from the
        // adapter's stored state.
        ixlerexBle.SSV.signerFactureCPS(consumeSessionKey(), noLogSituation, hashedBytes, callback)
    }

    override fun setWifiIp(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel>,
    ) {
        ixlerexBle.WIFI.setDHCPIp(ssid, callback)
    }

    override fun connect(device: IDevice, callback: AbsIxlerex.ConnectionCallback) {
        // On success the wrapper notifies deviceListener before the caller. Failures reach only
        // the caller, so deviceListener hears of connections but not of failed attempts.
        ixlerexBle.connect(device, object : AbsIxlerex.ConnectionCallback {
            override fun onConnected(device: IDevice) {
                deviceListener.onConnected(device)
                callback.onConnected(device)
            }

            override fun onFailure(errorCode: Int, msg: String) {
                callback.onFailure(errorCode, msg)
            }

        })
    }

    override fun activateSftp(callback: AbsIxlerex.ResponseReceivedCallback<ActiveSftpInternalResponseModel>) {
        ixlerexBle.internal.activerSFTP(callback)
    }

    /**
     * Stores the value that the next key-taking request passes on. A later configure overwrites any
     * value not yet used.
     */
    override fun configure(value: String) {
        // Any string is accepted, including the empty one; consumeSessionKey itself calls
        // configure("") to clear the value after use.
        sessionKey = value
    }

    override fun getFsvVersion(callback: AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>) {
        ixlerexBle.internal.getFsvVersion(callback)
    }

    override fun getBatteryInfo(callback: AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>) {
        ixlerexBle.internal.getBatteryInfo(callback)
    }

    override fun getCertificate(
        certificateType: CertificateType,
        callback: AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel>,
    ) {
        ixlerexBle.CPS.requestCPSGetCertificate(certificateType, callback)
    }

    override fun secureInvoice(
        numFacture: String,
        noLogSituation: Int,
        signedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SecuriserFactureSSVResponseModel>,
    ) {
        // The key is taken when the request is sent, not when the reply arrives, so a failed
        // securisation still uses it up and a retry needs a fresh configure.
        ixlerexBle.SSV.securiserFacture(
            consumeSessionKey(),
            numFacture,
            noLogSituation,
            signedBytes,
            callback
        )
    }

    override fun readPCard(callback: AbsIxlerex.ResponseReceivedCallback<LireCartePSSSVResponseModel>) {
        ixlerexBle.SSV.lireCartePS(consumeSessionKey(), callback)
    }

    override fun setTime(
        dateTime: Date,
        callback: AbsIxlerex.ResponseReceivedCallback<SetTimeInternalResponseModel>,
    ) {
        // dateTime goes to the reader as the given Date object; no time-zone conversion happens in
        // the adapter.
        ixlerexBle.internal.setTime(dateTime, callback)
    }
}
