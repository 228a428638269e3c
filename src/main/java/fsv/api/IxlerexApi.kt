/*
 * Declares the callback-style contract for a connected device: connection, reader and WiFi
 * housekeeping, STS tarification and assistance requests, and SSV card reading and invoice
 * signing, encryption, securing and formatting. Every method that takes a ResponseReceivedCallback
 * returns Unit, so its typed response model can reach the caller only through that callback.
 * SuspendApi.proceedData runs these methods in lambdas with an IxlerexApi receiver. The extensions
 * in Mappings turn app enums into the argument types several of these methods need.
 */
package fsv.api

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

import javax.net.ssl.KeyManager

/**
 * Each request takes its callback as the last parameter, so a SuspendApi block can call one
 * request with fixed arguments and pass on the callback it is given.
 */
interface IxlerexApi {
    // General methods ------------------------------------------------------------------------------------------------
    fun connect(device: IDevice, callback: AbsIxlerex.ConnectionCallback)
    fun close()
    fun isConnected(): Boolean
    /**
     * Nullable, so callers must handle a missing KeyManager; serialNumber below is nullable in the
     * same way.
     */
    val keyManager: KeyManager?
    val serialNumber: String?
    fun configure(value: String)
    fun activateSftp(callback: AbsIxlerex.ResponseReceivedCallback<ActiveSftpInternalResponseModel>)
    fun suspendReader(callback: AbsIxlerex.ResponseReceivedCallback<SuspendInternalResponseModel>)
    fun getReaderConfig(callback: AbsIxlerex.ResponseReceivedCallback<GetReaderConfigInternalResponseModel>)
    fun getCardPresence(callback: AbsIxlerex.ResponseReceivedCallback<GetPresenceCardInternalResponseModel>)
    fun getBatteryInfo(callback: AbsIxlerex.ResponseReceivedCallback<GetBatteryInfoInternalResponseModel>)
    fun enableWifi(callback: AbsIxlerex.ResponseReceivedCallback<EnableWIFIResponseModel>)
    /**
     * key is nullable but type is not, so a KeyType must still be given when no key is passed.
     */
    fun addWifiNetwork(ssid: String, key: String?, type: KeyType, callback: AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel>)
    /**
     * These WiFi calls identify the network by its SSID string alone.
     */
    fun removeWifiNetwork(ssid: String, callback: AbsIxlerex.ResponseReceivedCallback<RemoveNetworkWIFIResponseModel>)
    fun setWifiIp(ssid: String, callback: AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel>)
    fun setPreferredSsid(ssid: String, callback: AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel>)
    fun getWifiStatus(callback: AbsIxlerex.ResponseReceivedCallback<StatusWIFIResponseModel>)

    // STS methods ----------------------------------------------------------------------------------------------------
    fun requestAssistance(reason: MotifAppel, rwOnly: Int, patientInformation: ByteArray?, callback: AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel>)
    /**
     * Same reason and optional patient bytes as requestAssistance, without the rwOnly value.
     */
    fun requestTarification(reason: MotifAppel, patientInformation: ByteArray?, callback: AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel>)

    // SSV methods ----------------------------------------------------------------------------------------------------
    fun readPCard(callback: AbsIxlerex.ResponseReceivedCallback<LireCartePSSSVResponseModel>)
    /**
     * certificateType comes from CertificateKind.toCertificateType, which maps SIGNATURE and
     * AUTHENTICATION one to one.
     */
    fun getCertificate(certificateType: CertificateType, callback: AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel>)
    /**
     * The date is a String here, unlike setTime which takes a java.util.Date, so its text format
     * is left to the caller.
     */
    fun readRallenoRights(date: String, callback: AbsIxlerex.ResponseReceivedCallback<LireDroitsRallenoSSVResponseModel>)

    fun setTime(dateTime: Date, callback: AbsIxlerex.ResponseReceivedCallback<SetTimeInternalResponseModel>)
    fun getTime2(callback: AbsIxlerex.ResponseReceivedCallback<GetTimeInternalResponseModel>)

    /**
     * The version comes from FsvVersion.toSupportedFsvVersion, which maps V1_40_13 and V1_40_14
     * one to one.
     */
    fun setFsvVersion(fsvVersion: SupportedFSVVersion, callback: AbsIxlerex.ResponseReceivedCallback<SetFsvVersionInternalResponseModel>)
    fun getFsvVersion(callback: AbsIxlerex.ResponseReceivedCallback<GetFsvVersionInternalResponseModel>)

    /**
     * Unlike signInvoiceRalleno, this variant also takes noLogSituation, an Int that secureInvoice
     * takes as well.
     */
    fun signInvoiceCps(noLogSituation: Int, hashedBytes: ByteArray, callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureCPSSSVResponseModel>)
    fun signInvoiceRalleno(hashedBytes: ByteArray, callback: AbsIxlerex.ResponseReceivedCallback<SignerFactureRallenoSSVResponseModel>)

    /**
     * encryptInvoice and secureInvoice both take signedBytes; nothing in this interface checks
     * where those bytes came from.
     */
    fun encryptInvoice(signedBytes: ByteArray, callback: AbsIxlerex.ResponseReceivedCallback<ChiffrerFactureSSVResponseModel>)
    fun secureInvoice(numFacture: String, noLogSituation: Int, signedBytes: ByteArray, callback: AbsIxlerex.ResponseReceivedCallback<SecuriserFactureSSVResponseModel>)
    /**
     * modeSecure is non-null here, but SecureType.toSecurisationMode returns null for unmapped
     * types, so callers must resolve that null first. factureAcreer from toFactureTypes may be
     * empty, for example for DRE_AND_DRP-like flows not listed there. fluxType is a single Char.
     */
    fun formatInvoices(factureAcreer: Set<FactureType>, modeSecure: SecurisationMode, secureBytesArray: ByteArray, fluxType: Char, callback: AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel>)
}
