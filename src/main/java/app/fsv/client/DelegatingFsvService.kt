/*
 * Forwards every IxlerexApi operation and property to an implementation looked up anew at call
 * time, so a binding changed in Koin takes effect on the next call without replacing this object.
 * The default lookup asks Koin for IxlerexApi, but a caller may pass any lambda instead, for
 * example one that returns a fixed test double. Nothing is stored here: connection state,
 * configuration and reader results all live in the delegate. Asynchronous results reach the caller
 * only through the callback it supplied, which is handed on unchanged. A sequence such as connect,
 * then requests, then close acts on one reader only if the factory returns the same instance at
 * every step.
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

import fsv.api.IxlerexApi

import org.koin.core.component.KoinComponent

import java.util.Date

import javax.net.ssl.KeyManager

// Every call asks the factory for the current implementation before delegating to it.
class DelegatingFsvService(
    private val factory: () -> IxlerexApi = getFactory()
) : IxlerexApi {

    /**
     * Every argument, including a null patientInformation and any rwOnly value, goes to the
     * delegate untouched. No check is made here, so whether null is accepted is up to the resolved
     * implementation.
     */
    override fun requestAssistance(
        reason: MotifAppel,
        rwOnly: Int,
        patientInformation: ByteArray?,
        callback: AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel>
    ) {
        factory().requestAssistance(reason, rwOnly, patientInformation, callback)
    }

    override fun requestTarification(
        reason: MotifAppel,
        patientInformation: ByteArray?,
        callback: AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel>
    ) {
        factory().requestTarification(reason, patientInformation, callback)
    }

    /**
     * Returns at once without a result. The outcome arrives later through the callback, which this
     * class never calls itself.
     */
    override fun enableWifi(callback: AbsIxlerex.ResponseReceivedCallback<EnableWIFIResponseModel>) {
        factory().enableWifi(callback)
    }

    /**
     * signedBytes is forwarded as the same array reference. Nothing here copies or checks it.
     */
    override fun encryptInvoice(
        signedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<ChiffrerFactureSSVResponseModel>
    ) {
        factory().encryptInvoice(signedBytes, callback)
    }

    override fun getWifiStatus(callback: AbsIxlerex.ResponseReceivedCallback<StatusWIFIResponseModel>) {
        factory().getWifiStatus(callback)
    }

    /**
     * Closes whichever instance the factory yields at this moment. It ends the connection made by
     * connect only when both calls reach the same instance.
     */
    override fun close() {
        factory().close()
    }

    /**
     * The answer is synchronous and comes from the delegate resolved now. A freshly resolved
     * instance reports its own state, not that of an earlier one.
     */
    override fun isConnected(): Boolean {
        return factory().isConnected()
    }

    /**
     * The chosen version is kept by the delegate, so a later getFsvVersion reflects it only
     * through that same instance.
     */
    override fun setFsvVersion(
        fsvVersion: SupportedFSVVersion,
        callback: AbsIxlerex.ResponseReceivedCallback<SetFsvVersionInternalResponseModel>
    ) {
        factory().setFsvVersion(fsvVersion, callback)
    }

    /**
     * Like the other callback methods, this returns before the reader answers. The order of
     * replies is whatever the delegate produces.
     */
    override fun suspendReader(callback: AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel>) {
        factory().suspendReader(callback)
    }

    /**
     * The set, the mode, the byte array and the fluxType character pass through unchanged. An
     * empty set is forwarded like any other.
     */
    override fun formatInvoices(
        factureAcreer: Set<FactureType>,
        modeSecure: SecurisationMode,
        secureBytesArray: ByteArray,
        fluxType: Char,
        callback: AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel>
    ) {
        factory().formatInvoices(factureAcreer, modeSecure, secureBytesArray, fluxType, callback)
    }

    override fun removeWifiNetwork(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>
    ) {
        factory().removeWifiNetwork(ssid, callback)
    }

    /**
     * key is nullable and is forwarded exactly as given. How a network without a key is handled
     * therefore depends on the delegate and on type.
     */
    override fun addWifiNetwork(
        ssid: String,
        key: String?,
        type: KeyType,
        callback: AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>
    ) {
        factory().addWifiNetwork(ssid, key, type, callback)
    }

    /**
     * The hashedBytes array reference is handed on without a copy, so the caller should leave it
     * unchanged until the callback fires.
     */
    override fun signInvoiceRalleno(
        hashedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel>
    ) {
        factory().signInvoiceRalleno(hashedBytes, callback)
    }

    override fun getCardPresence(callback: AbsIxlerex.ResponseReceivedCallback<GetPresenceCardInternalResponseModel>) {
        factory().getCardPresence(callback)
    }

    /**
     * The value lives in the delegate, not here, so it reads back what configure stored only if
     * both calls reach the same instance.
     */
    override val serialNumber: String?
        get() = factory().serialNumber

    /**
     * Read afresh on every access. This class caches no KeyManager, so two reads can differ if the
     * factory returns different instances.
     */
    override val keyManager: KeyManager?
        get() = factory().keyManager

    override fun setPreferredSsid(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>
    ) {
        factory().setPreferredSsid(ssid, callback)
    }

    /**
     * The date string is not parsed or validated here. Its format is whatever the delegate
     * expects.
     */
    override fun readRallenoRights(
        date: String,
        callback: AbsIxlerex.ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>
    ) {
        factory().readRallenoRights(date, callback)
    }

    override fun getTime2(callback: AbsIxlerex.ResponseReceivedCallback<GetTimeInternalResponseModel>) {
        factory().getTime2(callback)
    }

    override fun getReaderConfig(callback: AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel>) {
        factory().getReaderConfig(callback)
    }

    /**
     * noLogSituation and hashedBytes are passed in the same order they arrive. The same rule on
     * the array reference applies as for the other signing call.
     */
    override fun signInvoiceCps(
        noLogSituation: Int,
        hashedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>
    ) {
        factory().signInvoiceCps(noLogSituation, hashedBytes, callback)
    }

    override fun setWifiIp(ssid: String, callback: AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel>) {
        factory().setWifiIp(ssid, callback)
    }

    /**
     * Unlike the request methods, connect takes a ConnectionCallback. Connection events for the
     * device come from the delegate through it.
     */
    override fun connect(device: IDevice, callback: AbsIxlerex.ConnectionCallback) {
        factory().connect(device, callback)
    }

    override fun activateSftp(callback: AbsIxlerex.ResponseReceivedCallback<ActiveSftpInternalResponseModel>) {
        factory().activateSftp(callback)
    }

    /**
     * Nothing confirms success: the string is handed over and the method returns Unit.
     */
    override fun configure(value: String) {
        factory().configure(value)
    }

    override fun getFsvVersion(callback: AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>) {
        factory().getFsvVersion(callback)
    }

    override fun getBatteryInfo(callback: AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>) {
        factory().getBatteryInfo(callback)
    }

    /**
     * certificateType selects the certificate on the delegate's side. This method adds no default
     * or mapping.
     */
    override fun getCertificate(
        certificateType: CertificateType,
        callback: AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel>
    ) {
        factory().getCertificate(certificateType, callback)
    }

    /**
     * numFacture and noLogSituation are not checked. An empty number or any Int reaches the
     * delegate as given.
     */
    override fun secureInvoice(
        numFacture: String,
        noLogSituation: Int,
        signedBytes: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SecuriserFactureSSVResponseModel>
    ) {
        factory().secureInvoice(numFacture, noLogSituation, signedBytes, callback)
    }

    override fun readPCard(callback: AbsIxlerex.ResponseReceivedCallback<LireCartePSSSVResponseModel>) {
        factory().readPCard(callback)
    }

    /**
     * The Date reference is forwarded as is. No time-zone conversion or rounding is applied here.
     */
    override fun setTime(dateTime: Date, callback: AbsIxlerex.ResponseReceivedCallback<SetTimeInternalResponseModel>) {
        factory().setTime(dateTime, callback)
    }

    private companion object : KoinComponent {
        // Resolves the implementation from Koin on each invocation.
        fun getFactory(): () -> IxlerexApi = { getKoin().get<IxlerexApi>() }
    }
}
