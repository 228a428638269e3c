/*
 * Adapts app-side types to those the reader library expects: guarded start and stop helpers for
 * DeviceScanner, and enum conversions yielding the call reason, securing mode, FSV version,
 * invoice types and certificate type that IxlerexApi methods take. The securing-mode conversion
 * falls back to null and the invoice-type conversion to an empty set; the rest are exhaustive.
 */
package fsv.api

import app.ble.api.TerminalOperations.CardTypes

import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.ixlerex.kapelsefsv.models.CPS.CertificateType
import com.ixlerex.kapelsefsv.models.SSV.FactureType
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode
import com.ixlerex.kapelsefsv.models.STS.MotifAppel
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion

/**
 * Starts scanning for devices if not already scanning.
 */
fun DeviceScanner.startScanIfIdle(callback: DeviceScanner.ScanCallback) {
    if (!isScanning()) startScan(callback)
}

/**
 * Stops scanning only if currently scanning.
 */
fun DeviceScanner.stopScanIfActive() {
    if (isScanning()) stopScan()
}

/**
 * No else branch, so adding a CallReason constant stops compilation until it is mapped; the
 * FsvVersion and CertificateKind mappings behave the same way.
 */
fun CardTypes.CallReason.toMotifAppel(): MotifAppel = when (this) {
    CardTypes.CallReason.FIRST_CALL -> MotifAppel.PremiereTarification
    CardTypes.CallReason.FAILURE -> MotifAppel.EchecTarification
}

/**
 * The return type is inferred as nullable; any SecureType not listed yields null.
 */
fun SecureType.toSecurisationMode() = when (this) {
    SecureType.SV_DEGRADED -> SecurisationMode.Degrade
    SecureType.SV_RALLENO -> SecurisationMode.SesamRalleno
    SecureType.SV_TLA -> SecurisationMode.DonneesPreSecurisees
    SecureType.SV_DESYNCHRO -> SecurisationMode.Desynchronisation
    SecureType.SV_SANS_RALLENO -> SecurisationMode.SesamSansRalleno
    else -> null
}

fun CardTypes.FsvVersion.toSupportedFsvVersion(): SupportedFSVVersion = when (this) {
    CardTypes.FsvVersion.V1_40_13 -> SupportedFSVVersion.V1_40_13
    CardTypes.FsvVersion.V1_40_14 -> SupportedFSVVersion.V1_40_14
}

/**
 * FSE_AND_DRP maps to the same single FSE set as FSE_ONLY, and unlisted flow types give an empty
 * set.
 */
fun InvoicingFlowType.toFactureTypes(): Set<FactureType> = when (this) {
    InvoicingFlowType.FSE_ONLY,
    InvoicingFlowType.FSE_AND_DRP -> setOf(FactureType.FSE)

    InvoicingFlowType.DRE_ONLY,
    InvoicingFlowType.DRE_CANCELLATION -> setOf(FactureType.DRE)

    InvoicingFlowType.FSE_AND_DRE -> setOf(FactureType.FSE_DRE)

    else -> emptySet()
}

fun CardTypes.CertificateKind.toCertificateType(): CertificateType = when (this) {
    CardTypes.CertificateKind.SIGNATURE -> CertificateType.Signature
    CardTypes.CertificateKind.AUTHENTICATION -> CertificateType.Authentication
}
