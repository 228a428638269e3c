/*
 * Keeps the shared BridgeSession, and a separate Session, in step with bridge calls before
 * forwarding them. Each override first rebuilds the patient, linked prescription, mode and open
 * documents, then calls super, so the setup always runs before the wrapped bridge is called. Two
 * private helpers cover patient-scoped and prescription-scoped setup, and renewPrescriptions does
 * its own reset. runInSession switches to OneShot mode for a single patient for the length of a
 * suspend block and puts the earlier state back in finally.
 */
package app.navigation

import app.data2.CabinetModelRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.documents8.DocumentRepository
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.prescription.mapping.SessionModeDecider
import app.session5.Session
import billing.PrescriptionBridge
import billing.RenewParameters
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PersistingSessionBridgeNavigator(
    navigator: PrescriptionBridge,
    private val modelResolver: CabinetModelRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao,
    private val documentDraftRepository: DocumentRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val prescriptionIdToBridgeSessionMode: Transform<Pair<CabinetObjIdentifier, BridgeSessionMode>, BridgeSessionMode>,
    private val sessionHolder: BridgeSession,
    private val cndaSessionHolder: Session,
) : ForwardingNavigator(navigator) {

    /**
     * Clears drafts, sets mode and patient, empties medical files, closes the session and unlinks
     * any prescription with null. Mode and patient are assigned before close(), so close() runs
     * with the new values already set.
     */
    private fun beginPatientSession(patientId: CabinetObjIdentifier, sessionMode: BridgeSessionMode) {
        documentDraftRepository.clear()
        sessionHolder.mode = sessionMode
        sessionHolder.patientId = patientId
        sessionHolder.clearMedicalFiles()
        sessionHolder.close()
        sessionHolder.linkPrescription(null)
    }

    /**
     * Documents are fetched before the prescription lookup. If findPrescription returns null, the
     * session is left unchanged, but drafts have already been cleared.
     */
    private fun beginPrescriptionSession(prescriptionId: CabinetObjIdentifier, sessionMode: BridgeSessionMode) {
        documentDraftRepository.clear()
        val documents = prescriptionRepository.getPrescriptionDocuments(prescriptionId.objectId, prescriptionId.cabinetId)
        modelResolver.findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)?.let { prescription ->
            sessionHolder.linkPrescription(prescriptionId)
            // The patient comes from the stored prescription, not from the caller, and uses the
            // prescription's own cabinetId.
            sessionHolder.patientId = CabinetObjIdentifier(prescription.patientId, prescription.cabinetId)
            // The requested mode goes through the injected transform together with the
            // prescription id, so the stored mode can differ from sessionMode.
            sessionHolder.mode = prescriptionIdToBridgeSessionMode(prescriptionId to sessionMode)
            sessionHolder.close()
            sessionHolder.clearMedicalFiles()
            // Each prescription document is opened with UNSPECIFIED origin and then removed, one
            // at a time, in the order the DAO returned them.
            documents.map { document -> document.cabinetObjId() }.forEach { documentId ->
                sessionHolder.openDocument(documentId, BridgeSession.SessionOrigin.UNSPECIFIED)
                sessionHolder.removeDocument(documentId)
            }
        }
    }

    /**
     * When scope is null, the session mode gets a PrescriptionInvoiceScope for this prescription,
     * but super still receives the original null scope.
     */
    override fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope?) {
        beginPrescriptionSession(
            prescriptionId,
            BridgeSessionMode.EditPrescriptionToInvoice(
                scope = scope ?: BridgeSessionMode.InvoiceScope.PrescriptionInvoiceScope(prescriptionId)
            )
        )
        super.editPrescriptionToInvoice(prescriptionId, scope)
    }

    override fun printPrescription(prescriptionId: CabinetObjIdentifier) {
        beginPrescriptionSession(prescriptionId, BridgeSessionMode.EditPrescription)
        super.printPrescription(prescriptionId)
    }

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        beginPatientSession(patientId, BridgeSessionMode.Invoice(BridgeSessionMode.InvoiceScope.PatientInvoiceScope(patientId)))
        super.invoicePatient(patientId, isResumingSession)
    }

    override fun openAppointment(rdvId: CabinetObjIdentifier) {
        // checkNotNull throws IllegalStateException when the rdv is missing, before drafts or
        // session state are touched. The patient id is built by fromSameCabinet from the rdv and
        // its patientId.
        beginPatientSession(CabinetObjIdentifier.fromSameCabinet(checkNotNull(rdvRepository.getRdv(rdvId.objectId, rdvId.cabinetId))) { patientId }, BridgeSessionMode.NewPrescription)
        super.openAppointment(rdvId)
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        // When the prescription is missing, the whole call is skipped, super.startPrescription
        // included.
        modelResolver.findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)?.let { prescription ->
            beginPatientSession(CabinetObjIdentifier.fromSameCabinet(prescription) { patientId }, BridgeSessionMode.Invoice(BridgeSessionMode.InvoiceScope.PrescriptionInvoiceScope(prescriptionId)))
            // Linking must come after beginPatientSession, which unlinks with null; swapping these
            // two lines would leave no prescription linked.
            sessionHolder.linkPrescription(prescriptionId)

            // The separate Session is activated only when the user state is synced, and before
            // super is called.
            if (userStateDecider.isSynced()) {
                cndaSessionHolder.activate()
            }
            super.startPrescription(prescriptionId, isNewPrescription)
        }
    }

    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) {
        // Mode is Unknown here; rdvId is passed on but not stored in the session.
        beginPatientSession(patientId, BridgeSessionMode.Unknown)
        super.prepareNewPrescriptionFor(patientId, rdvId)
    }

    /**
     * Saves the linked prescription, mode and patient, then switches to the given patient in
     * OneShot mode while block runs. The finally step restores them even when block throws or the
     * coroutine is cancelled.
     */
    override suspend fun <E> runInSession(patientId: CabinetObjIdentifier, block: suspend () -> E): E {
        val prescriptionId = sessionHolder.prescriptionId
        val sessionMode = sessionHolder.mode
        val previousPatientId = sessionHolder.patientId
        sessionHolder.patientId = patientId
        sessionHolder.mode = BridgeSessionMode.OneShot
        try {
            return block()
        } finally {
            // Restore the session state that was active before the block ran
            prescriptionId?.let { previousPrescriptionId ->
                sessionHolder.linkPrescription(previousPrescriptionId)
            }
            // patientId and mode are always put back; the prescription link above is re-applied
            // only when one was saved beforehand.
            sessionHolder.patientId = previousPatientId
            sessionHolder.mode = sessionMode
        }
    }

    override fun renewPrescriptions(params: RenewParameters) {
        // When the prescription is missing, everything is skipped, the super call included.
        modelResolver.findPrescription(params.prescriptionId.objectId, params.prescriptionId.cabinetId)?.let { prescription ->
            documentDraftRepository.clear()
            // Unlike the helpers, this path calls reset() before close() and clearMedicalFiles().
            sessionHolder.reset()
            sessionHolder.close()
            sessionHolder.clearMedicalFiles()
            // Links the id taken from the stored prescription's cabinetObjId(), not
            // params.prescriptionId.
            sessionHolder.linkPrescription(prescription.cabinetObjId())
            sessionHolder.patientId = CabinetObjIdentifier.fromSameCabinet(prescription) { patientId }
            sessionHolder.mode = BridgeSessionMode.RenewPrescription
            super.renewPrescriptions(params)
        }
    }

    companion object FACTORY : KoinComponent {
        /**
         * All arguments come from Koin; the transform is requested as a SessionModeDecider, so
         * Koin must provide that type.
         */
        fun PrescriptionBridge.create(): PrescriptionBridge = PersistingSessionBridgeNavigator(
            this,
            modelResolver = get(),
            prescriptionRepository = get(),
            rdvRepository = get(),
            documentDraftRepository = get(),
            userStateDecider = get(),
            prescriptionIdToBridgeSessionMode = get<SessionModeDecider>(),
            sessionHolder = get(),
            cndaSessionHolder = get()
        )
    }
}
