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
     * Arguments and the callback go to the delegate unchanged, and the response arrives only
     * through that callback. The same holds for every callback-based method below.
     */
    override fun assistanceSts(
        motif: MotifAppel,
        portee: Int,
        input: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel>
    ) {
        // A fresh factory() call here means each request reaches whichever instance the factory
        // returns at that moment, not one captured at construction.
        factory().assistanceSts(motif, portee, input, callback)
    }

    override fun tarificationSts(
        motif: MotifAppel,
        input: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel>
    ) {
        factory().tarificationSts(motif, input, callback)
    }

    override fun enableWifi(callback: AbsIxlerex.ResponseReceivedCallback<EnableWIFIResponseModel>) {
        factory().enableWifi(callback)
    }

    override fun chiffrerFacture(
        input: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<ChiffrerFactureSSVResponseModel>
    ) {
        factory().chiffrerFacture(input, callback)
    }

    override fun statusWifi(callback: AbsIxlerex.ResponseReceivedCallback<StatusWIFIResponseModel>) {
        factory().statusWifi(callback)
    }

    /**
     * Acts only on the instance returned by this call. If the factory returned a different
     * instance to connect, that connection is left untouched.
     */
    override fun disconnect() {
        factory().disconnect()
    }

    /**
     * Reflects the instance returned now. It matches an earlier connect only when the factory
     * keeps handing back the same instance.
     */
    override fun isConnected(): Boolean {
        return factory().isConnected()
    }

    override fun setFsvVersion(
        version: SupportedFSVVersion,
        callback: AbsIxlerex.ResponseReceivedCallback<SetFsvVersionInternalResponseModel>
    ) {
        factory().setFsvVersion(version, callback)
    }

    override fun suspendDevice(callback: AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel>) {
        factory().suspendDevice(callback)
    }

    override fun formaterFactures(
        factureAcreer: Set<FactureType>,
        modeSecure: SecurisationMode,
        input: ByteArray,
        fluxType: Char,
        callback: AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel>
    ) {
        factory().formaterFactures(factureAcreer, modeSecure, input, fluxType, callback)
    }

    override fun removeNetwork(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>
    ) {
        factory().removeNetwork(ssid, callback)
    }

    /**
     * A null key is passed through as is; this class does no validation of its own.
     */
    override fun addNetwork(
        ssid: String,
        key: String?,
        type: KeyType,
        callback: AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>
    ) {
        factory().addNetwork(ssid, key, type, callback)
    }

    override fun signerFactureRalleno(
        input: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel>
    ) {
        factory().signerFactureRalleno(input, callback)
    }

    override fun getPresenceCard(callback: AbsIxlerex.ResponseReceivedCallback<GetPresenceCardInternalResponseModel>) {
        factory().getPresenceCard(callback)
    }

    /**
     * The value lives in the delegate, not here, so it reads back what setValue stored only if
     * both calls reach the same instance.
     */
    override fun getValue(): String {
        return factory().getValue()
    }

    /**
     * Returns the delegate's KeyManager directly, with no wrapping or caching.
     */
    override fun getKeyManager(): KeyManager {
        return factory().getKeyManager()
    }

    override fun setPreferredSsid(
        ssid: String,
        callback: AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>
    ) {
        factory().setPreferredSsid(ssid, callback)
    }

    override fun lireDroitsRalleno(
        date: String,
        callback: AbsIxlerex.ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>
    ) {
        factory().lireDroitsRalleno(date, callback)
    }

    override fun getTime(callback: AbsIxlerex.ResponseReceivedCallback<GetTimeInternalResponseModel>) {
        factory().getTime(callback)
    }

    override fun getReaderConfig(callback: AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel>) {
        factory().getReaderConfig(callback)
    }

    override fun signerFactureCps(
        noLogSituation: Int,
        input: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>
    ) {
        factory().signerFactureCps(noLogSituation, input, callback)
    }

    override fun setIp(ssid: String, callback: AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel>) {
        factory().setIp(ssid, callback)
    }

    /**
     * Connection state is held by the returned instance. Later calls depend on the factory
     * returning that same instance.
     */
    override fun connect(device: IDevice, callback: AbsIxlerex.ConnectionCallback) {
        factory().connect(device, callback)
    }

    override fun activeSftp(callback: AbsIxlerex.ResponseReceivedCallback<ActiveSftpInternalResponseModel>) {
        factory().activeSftp(callback)
    }

    /**
     * Stored in the current delegate only; nothing is kept in this class.
     */
    override fun setValue(value: String) {
        factory().setValue(value)
    }

    override fun getFsvVersion(callback: AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>) {
        factory().getFsvVersion(callback)
    }

    override fun getBatteryInfo(callback: AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>) {
        factory().getBatteryInfo(callback)
    }

    override fun getCertificate(
        type: CertificateType,
        callback: AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel>
    ) {
        factory().getCertificate(type, callback)
    }

    override fun securiserFacture(
        numFacture: String,
        noLogSituation: Int,
        input: ByteArray,
        callback: AbsIxlerex.ResponseReceivedCallback<SecuriserFactureSSVResponseModel>
    ) {
        factory().securiserFacture(numFacture, noLogSituation, input, callback)
    }

    override fun lireCartePs(callback: AbsIxlerex.ResponseReceivedCallback<LireCartePSSSVResponseModel>) {
        factory().lireCartePs(callback)
    }

    override fun setTime(dateTime: Date, callback: AbsIxlerex.ResponseReceivedCallback<SetTimeInternalResponseModel>) {
        factory().setTime(dateTime, callback)
    }

    /**
     * KoinComponent gives the companion access to getKoin(), so the service itself needs no Koin
     * dependency. A caller can pass its own factory through the constructor instead.
     */
    private companion object : KoinComponent {
        // Resolves the implementation from Koin on each invocation.
        fun getFactory(): () -> IxlerexApi = { getKoin().get<IxlerexApi>() }
    }
}
