package app.navigation

import app.data2.CabinetModelRepository
import app.data2.RallenoRepository
import analytics.Analytics
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Wraps a [billing.PrescriptionBridge] and, before a prescription flow is opened for a patient,
 * purges that patient's Ralleno cards when they no longer match the patient's data.
 */
class PrescriptionInvoicingHandler(
    navigator: PrescriptionBridge,
    private val modelResolver: CabinetModelRepository,
    private val rallenoRepository: RallenoRepository,
    private val analytics: Analytics
) : ForwardingNavigator(navigator) {

    /**
     * If the patient can't be found, the method returns without reading or deleting any Ralleno
     * card.
     */
    private fun purgeInvalidRalleno(patientId: CabinetObjIdentifier) {
        val patient = modelResolver.findPatient(patientId.objectId, patientId.cabinetId) ?: return
        val amoSupport = modelResolver.findAmoSupport(patient.amoSupportId, patient.cabinetId)
        val amo = amoSupport?.let { modelResolver.findAmo(it.amoId, it.cabinetId) }
        // amoCode is null when the AMO support or the AMO is missing. A built string never equals
        // null, so in that case any existing card counts as mismatching.
        val amoCode = if (amoSupport != null && amo != null)
            "${amo.regimeCode}${amo.caisseCode}${amo.centreCode}"
        else
            null

        val vitales = rallenoRepository.findVitales(patientId.objectId, patientId.cabinetId)
        // Cards without a beneficiary record are dropped here, so only their AMO code and number
        // are checked.
        val beneficiaries = vitales.mapNotNull { rallenoRepository.findRallenoBeneficiary(it.id, it.cabinetId) }
        // The key is padded to two digits before it is compared with the patient's full number.
        // For example, number "123" with key 7 gives "12307".
        val socialSecurityNumbers = vitales.map { v ->
            "${v.socialSecurityNumber}${v.socialSecurityNumberKey.toString().padStart(2, '0')}"
        }

        // A single card that disagrees with the patient's AMO, social security number or
        // beneficiary data is enough to drop all of the patient's cards.
        val shouldPurge = vitales.any { "${it.regimeCode}${it.caisseCode}${it.centreCode}" != amoCode } ||
            socialSecurityNumbers.any { it != patient.socialSecurityNumber } ||
            beneficiaries.any { b ->
                b.birthday != patient.birthday ||
                    b.birthRank != patient.birthRank ||
                    b.beneficiaryType != patient.beneficiaryType
            }

        // With no cards, every any() is false, so nothing is deleted or logged.
        if (shouldPurge) {
            rallenoRepository.deleteVitales(patientId.objectId, patientId.cabinetId)
            analytics.logEvent("ralleno_invalid_purged", null)
        }
    }

    /**
     * The purge runs before forwarding, so the delegated flow reads the cleaned cards. An unknown
     * prescription skips the purge but is still forwarded.
     */
    override fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope?) {
        modelResolver.findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)
            ?.let { CabinetObjIdentifier.fromSameCabinet(it) { patientId } }
            ?.let { purgeInvalidRalleno(it) }
        super.editPrescriptionToInvoice(prescriptionId, scope)
    }

    override fun printPrescription(prescriptionId: CabinetObjIdentifier) {
        modelResolver.findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)
            ?.let { CabinetObjIdentifier.fromSameCabinet(it) { patientId } }
            ?.let { purgeInvalidRalleno(it) }
        super.printPrescription(prescriptionId)
    }

    override fun openAppointment(rdvId: CabinetObjIdentifier) {
        modelResolver.findRdv(rdvId.objectId, rdvId.cabinetId)
            ?.let { CabinetObjIdentifier(it.patientId, it.cabinetId) }
            ?.let { purgeInvalidRalleno(it) }
        super.openAppointment(rdvId)
    }

    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) {
        purgeInvalidRalleno(patientId)
        super.prepareNewPrescriptionFor(patientId, rdvId)
    }

    /**
     * Koin supplies the repository, Ralleno repository and analytics through get().
     */
    companion object : KoinComponent {
        fun PrescriptionBridge.purgingInvalidVitales(): PrescriptionInvoicingHandler =
            PrescriptionInvoicingHandler(this, get(), get(), get())
    }
}
