/*
 * Adds navigation helpers to the model types. Each helper reads a stored foreign id from its
 * receiver, looks up the related record through the resolver from ResolverFactory.resolver(), and
 * passes through that lookup's nullable result. Most lookups are scoped by the receiver's
 * cabinetId, but the Cabinet helper passes the cabinet's own id, and the cabinet() helpers pass
 * only cabinetId. The resolver is fetched again on every call, so nothing is cached here.
 */
package com.dornebex.albusair.models

import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident

/**
 * Reads aDRiAmcSupportId, a different field from the one Prescription.amcSupport() reads, so the
 * two helpers can return different AmcSupport records.
 */
internal fun Prescription.aDRiAmcSupport(): AmcSupport? {
    return ResolverFactory.resolver().findAmcSupport(aDRiAmcSupportId, cabinetId)
}

internal fun AmcSupport.amc(): Amc? {
    return ResolverFactory.resolver().findAmc(amcId, cabinetId)
}

/**
 * A Patient's AMC support comes from attestationAmcSupportId.
 */
internal fun Patient.amcSupport(): AmcSupport? {
    return ResolverFactory.resolver().findAmcSupport(attestationAmcSupportId, cabinetId)
}

internal fun AmoSupport.amo(): Amo? {
    return ResolverFactory.resolver().findAmo(amoId, cabinetId)
}

internal fun Patient.amoSupport(): AmoSupport? {
    return ResolverFactory.resolver().findAmoSupport(amoSupportId, cabinetId)
}

/**
 * A Cabinet is itself the scope, so its own id serves as the cabinet argument for the practitioner
 * lookup.
 */
internal fun Cabinet.associatedHp(): CabinetPractitioner? {
    return ResolverFactory.resolver().findHp(associatedHpId, id)
}

/**
 * A cabinet lookup needs only the cabinet id and takes no second scope argument.
 */
internal fun Patient.cabinet(): Cabinet? {
    return ResolverFactory.resolver().findCabinet(cabinetId)
}

internal fun Treatment.careBeginHp(): CabinetPractitioner? {
    return ResolverFactory.resolver().findHp(careBeginHpId, cabinetId)
}

/**
 * holderHp and physicalHp read two different ids on the same HpExecute, so they can resolve to
 * different practitioners.
 */
internal fun HpExecute.holderHp(): CabinetPractitioner? {
    return ResolverFactory.resolver().findHp(holderHpId, cabinetId)
}

/**
 * PrescriptionParameter and TreatmentCareAgreement both resolve an HpExecute through their own
 * hpExecuteId field.
 */
internal fun PrescriptionParameter.hpExecute(): HpExecute? {
    return ResolverFactory.resolver().findHpExecute(hpExecuteId, cabinetId)
}

internal fun Patient.locality(): Locality? {
    return ResolverFactory.resolver().findLocality(localityId, cabinetId)
}

/**
 * ngap(), treatment() and treatmentCareAgreement() on TreatmentCare each make their own resolver
 * call, so calling all three runs three separate lookups.
 */
internal fun TreatmentCare.ngap(): Ngap? {
    return ResolverFactory.resolver().findNgap(ngapId, cabinetId)
}

internal fun Prescription.patient(): Patient? {
    return ResolverFactory.resolver().findPatient(patientId, cabinetId)
}

internal fun HpExecute.physicalHp(): CabinetPractitioner? {
    return ResolverFactory.resolver().findHp(physicalHpId, cabinetId)
}

internal fun Prescription.prescriber(): Prescriber? {
    return ResolverFactory.resolver().findPrescriber(prescriberId, cabinetId)
}

/**
 * These helpers can be chained. For example, TreatmentCare.treatment(), then
 * Treatment.prescription(), then Prescription.patient() walks from a care item to its patient.
 * Each step can yield null, so the chain needs safe calls.
 */
internal fun Treatment.prescription(): Prescription? {
    return ResolverFactory.resolver().findPrescription(prescriptionId, cabinetId)
}

/**
 * Resolves another Prescription through prescriptionSourceId, using the same finder as
 * Treatment.prescription().
 */
internal fun Prescription.prescriptionSource(): Prescription? {
    return ResolverFactory.resolver().findPrescription(prescriptionSourceId, cabinetId)
}

internal fun TreatmentCare.treatment(): Treatment? {
    return ResolverFactory.resolver().findTreatment(treatmentId, cabinetId)
}

internal fun TreatmentCare.treatmentCareAgreement(): TreatmentCareAgreement? {
    return ResolverFactory.resolver().findTreatmentCareAgreement(treatmentCareAgreementId, cabinetId)
}

internal fun Prescription.treatmentWorkAccident(): TreatmentWorkAccident? {
    return ResolverFactory.resolver().findTreatmentWorkAccident(treatmentWorkAccidentId, cabinetId)
}

internal fun Treatment.zone(): Zone? {
    return ResolverFactory.resolver().findZone(zoneId, cabinetId)
}

internal fun Prescription.amcSupport(): AmcSupport? {
    return ResolverFactory.resolver().findAmcSupport(amcSupportId, cabinetId)
}

/**
 * A TreatmentWorkAccident reaches an Amo directly by amoId, while a Prescription reaches one in
 * two steps: amoSupport(), then AmoSupport.amo().
 */
internal fun TreatmentWorkAccident.amo(): Amo? {
    return ResolverFactory.resolver().findAmo(amoId, cabinetId)
}

internal fun Prescription.amoSupport(): AmoSupport? {
    return ResolverFactory.resolver().findAmoSupport(amoSupportId, cabinetId)
}

internal fun Prescriber.cabinet(): Cabinet? {
    return ResolverFactory.resolver().findCabinet(cabinetId)
}

internal fun TreatmentCareAgreement.hpExecute(): HpExecute? {
    return ResolverFactory.resolver().findHpExecute(hpExecuteId, cabinetId)
}

internal fun Prescriber.locality(): Locality? {
    return ResolverFactory.resolver().findLocality(localityId, cabinetId)
}

internal fun Document.patient(): Patient? {
    return ResolverFactory.resolver().findPatient(patientId, cabinetId)
}

internal fun Document.prescription(): Prescription? {
    return ResolverFactory.resolver().findPrescription(prescriptionId, cabinetId)
}

internal fun TreatmentInterval.treatment(): Treatment? {
    return ResolverFactory.resolver().findTreatment(treatmentId, cabinetId)
}

/**
 * Locality.zone and Treatment.zone both use findZone, each keyed by its receiver's own zoneId.
 */
internal fun Locality.zone(): Zone? {
    return ResolverFactory.resolver().findZone(zoneId, cabinetId)
}

internal fun Locality.cabinet(): Cabinet? {
    return ResolverFactory.resolver().findCabinet(cabinetId)
}

/**
 * Amc, Amo, CabinetPractitioner, Patient and Prescriber all resolve a Locality from their
 * localityId within their cabinet.
 */
internal fun Amc.locality(): Locality? {
    return ResolverFactory.resolver().findLocality(localityId, cabinetId)
}

internal fun Absence.patient(): Patient? {
    return ResolverFactory.resolver().findPatient(patientId, cabinetId)
}

internal fun CabinetPractitioner.cabinet(): Cabinet? {
    return ResolverFactory.resolver().findCabinet(cabinetId)
}

internal fun Amo.locality(): Locality? {
    return ResolverFactory.resolver().findLocality(localityId, cabinetId)
}

internal fun CabinetPractitioner.locality(): Locality? {
    return ResolverFactory.resolver().findLocality(localityId, cabinetId)
}
