/*
 * Implements PrescriptionBridge for the atl flow, where the only real work is opening SyroNix
 * screens for prescriptions, documents or appointments. Each screen-opening path clears the shared
 * document draft repository, resolves the target through the cabinet model repository, builds a
 * SyroNixDraft from prescription, treatment, care, document and voice message data, and starts an
 * activity with NEW_TASK because the context may not be an Activity. Invoicing, direct session,
 * patient info saving and new prescription calls throw UnsupportedOperationException. Every
 * callback-id call is a no-op, and inputPrescription reports success straight away.
 */
package com.dornebex.albusair.bridge.navigator

import billing.PrescriptionBridge

import android.content.Context
import android.content.Intent

import app.data2.CabinetModelRepository
import app.data2.DocumentRepository
import app.data2.PrescriptionDao
import app.mapping.api.Transform

import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.add.AddSyroNixActivity
import com.dornebex.albusair.scenes.prescription.atl.edit.EditSyroNixActivity
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.utils.letIf

import com.google.gson.JsonObject

import app.time.DateTimeProvider

import app.documents8.DocumentRepository as DocumentDraftRepository

import org.koin.core.component.KoinComponent

import java.util.Date

import records.ViewMode

import billing.RenewParameters

/**
 * Every screen-opening path calls documentDraftRepository.clear() before it starts an activity,
 * and openAppointment does this only after the appointment has been found.
 */
class AtlBridgeNavigator(private val context: Context,
                         private val dateTimeProvider: DateTimeProvider,
                         private val documentDraftRepository: DocumentDraftRepository,
                         private val documentRepository: DocumentRepository,
                         private val prescriptionRepository: PrescriptionDao,
                         private val modelResolver: CabinetModelRepository,
                         private val dateParser: Transform<String, Date>) : PrescriptionBridge, KoinComponent {

    /**
     * Calls successHandler at once and does nothing with patientId or inputType.
     */
    override fun inputPrescription(patientId: CabinetObjIdentifier, inputType: PrescriptionInfosData.PrescriptionInputType, successHandler: () -> Unit) {
        successHandler.invoke()
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        // AtlInvoicingNotSupportedException extends UnsupportedOperationException, so a caller
        // catching the broader type also catches this.
        throw AtlInvoicingNotSupportedException()
    }

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        throw AtlInvoicingNotSupportedException()
    }

    /**
     * The invoice scope is ignored, so this opens the same edit screen as printPrescription.
     */
    override fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope?) {
        openEditPrescription(prescriptionId)
    }

    override fun printPrescription(prescriptionId: CabinetObjIdentifier) {
        openEditPrescription(prescriptionId)
    }

    /**
     * The repository is cleared before the lookup, so an unknown prescription still leaves it
     * empty and opens nothing. isRenewing = true gives a draft with no documents or voice
     * messages, dated now unless the prescription is already in the renewed state.
     */
    override fun renewPrescriptions(params: RenewParameters) {
        documentDraftRepository.clear()
        val prescriptionToRenew = modelResolver.findPrescription(params.prescriptionId.objectId, params.prescriptionId.cabinetId)
        if (prescriptionToRenew == null) return
        val draft = buildDraftFromPrescription(prescriptionToRenew, isRenewing = true)

        // NEW_TASK is needed because context
        // may not be an Activity.
        EditSyroNixActivity.FACTORY.createIntent(draft).let {
            // Only NEW_TASK is set here, while openEditPrescription also adds CLEAR_TOP.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }

    override fun openPatientList(callbackId: String) {
        // no-op
    }

    override fun dismissDialog(callbackId: String) {
        // no-op
    }

    /**
     * Always throws; the info object is never read.
     */
    override fun savePatientInfo(patientId: CabinetObjIdentifier, info: JsonObject) {
        throw UnsupportedOperationException("atl navigator does not support validation of PrescriptionInfos.")
    }

    override fun navigateToView(callbackId: String, view: String, lineNumber: Int) {
        // no-op
    }

    override fun getPatientInfo(callbackId: String) {
        // no-op
    }

    override fun showError(callbackId: String) {
        // no-op
    }

    override fun closePrescription(callbackId: String) {
        // no-op
    }

    override fun requestSignature(callbackId: String) {
        // no-op
    }

    override fun openInvoice(callbackId: String, view: String, invoiceNumber: String) {
        // no-op
    }

    override fun openPrescriptionList(callbackId: String) {
        // no-op
    }

    override fun finishSession(callbackId: String) {
        // no-op
    }

    /**
     * Always throws before block runs, so the suspend block is never executed.
     */
    override suspend fun <E> runInSession(patientId: CabinetObjIdentifier, block: suspend () -> E): E {
        throw UnsupportedOperationException("atl navigator does support direct session.")
    }

    override fun respond(callbackId: String, data: Any) {
        // no-op
    }

    override fun cancelPrescription(callbackId: String) {
        // no-op
    }

    override fun reloadView(callbackId: String) {
        // no-op
    }

    /**
     * Always throws; rdvId is not used.
     */
    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) {
        throw UnsupportedOperationException("atl navigator does not support prescription start.")
    }

    override fun selectTreatment(callbackId: String, treatmentId: String) {
        // no-op
    }

    override fun selectAgreement(callbackId: String, agreementId: String) {
        // no-op
    }

    override fun confirmPrescription(callbackId: String) {
        // no-op
    }

    override fun openAppointment(rdvId: CabinetObjIdentifier) {
        // checkNotNull throws IllegalStateException when the appointment is not found, and this
        // happens before the draft repository is cleared. The patient identifier takes its cabinet
        // from the appointment, not from rdvId.
        val patient = checkNotNull(modelResolver.findRdv(rdvId.objectId, rdvId.cabinetId)?.let {
            CabinetObjIdentifier(it.patientId, it.cabinetId)
        })

        documentDraftRepository.clear()
        // NEW_TASK is set for the same reason as in renewPrescriptions, since the context may not
        // be an Activity.
        context.startActivity(AddSyroNixActivity.FACTORY.createIntent(patient, rdvId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Both lookups always run with the same identifier, and a prescription draft wins over a
     * document draft. For example, an id matching only a document opens a TLA draft. If neither
     * matches, nothing opens, but the repository has already been cleared.
     */
    private fun openEditPrescription(prescriptionId: CabinetObjIdentifier) {
        documentDraftRepository.clear()

        val prescription = modelResolver.findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)
        val prescriptionDraft = prescription?.let { buildDraftFromPrescription(it, false) }

        // findDocument takes cabinetId first, while findPrescription takes objectId first.
        val document = documentRepository.findDocument(prescriptionId.cabinetId, prescriptionId.objectId)
        val documentDraft = document?.let { buildDraftFromDocument(it) }

        (prescriptionDraft ?: documentDraft)?.let { draft ->
            EditSyroNixActivity.FACTORY.createIntent(draft).let {
                // CLEAR_TOP is combined with NEW_TASK here, unlike in renewPrescriptions.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
    }

    /**
     * The files list puts the document's own id first, then its managed documents. For example, a
     * document with two managed documents gives three entries.
     */
    private fun buildDraftFromDocument(document: Document): SyroNixDraft {
        val patientIdentifier = CabinetObjIdentifier(document.patientId, document.cabinetId)
        val managedDocumentsIdentifiers = prescriptionRepository.getPrescriptionDocuments(document.id, document.cabinetId).map { it.cabinetObjId() }
        val voiceMessageIdentifiers = prescriptionRepository.getVoiceMessages(document.id, document.cabinetId).map { it.cabinetObjId() }
        val files = mutableListOf<CabinetObjIdentifier>()
                .apply {
                    add(document.cabinetObjId())
                    addAll(managedDocumentsIdentifiers)
                }

        return SyroNixDraft(patientIdentifier, null, document.cabinetObjId(), files, voiceMessageIdentifiers)
                .apply {
                    type = ViewMode.TLA
                    prescriptionDate = document.prescriptionDate
                }
    }

    /**
     * Care rows are gathered treatment by treatment in repository order, and passageHour later
     * scans them in that order.
     */
    private fun buildDraftFromPrescription(prescriptionToRenew: Prescription,
                                           isRenewing: Boolean): SyroNixDraft {
        val patientIdentifier = CabinetObjIdentifier(prescriptionToRenew.patientId, prescriptionToRenew.cabinetId)
        val treatments = prescriptionRepository.getTreatments(prescriptionToRenew.id, prescriptionToRenew.cabinetId)
        @Suppress("LocalVariableName")
        val treamentCares = mutableListOf<TreatmentCare>()
        for (treatment in treatments) {
            treamentCares.addAll(prescriptionRepository.getTreatmentCares(treatment.id, treatment.cabinetId))
        }
        // In the renewed state, the stored date is kept and now() is used only if it is null. In
        // any other state, plain editing gives null and renewing gives now(). For example, editing
        // a non-renewed prescription with a stored date still yields null.
        val prescriptionDate = if (prescriptionToRenew.state == PrescriptionState.PRESCRIPTION_RENEWED.rawValue) {
            prescriptionToRenew.prescriptionDate ?: dateTimeProvider.now()
        } else if (!isRenewing) {
            null
        } else {
            dateTimeProvider.now()
        }
        // A renewed prescription starts without the documents and voice messages of the original one
        val legacyDocuments = prescriptionRepository.getPrescriptionDocuments(prescriptionToRenew.id, prescriptionToRenew.cabinetId)
        // The repository query and mapping run even when renewing, before their result is dropped.
        val managedDocumentsIdentifiers = legacyDocuments.map { it.cabinetObjId() }.letIf(isRenewing) {
            listOf()
        }
        val voiceMessageIdentifiers = prescriptionRepository.getVoiceMessages(prescriptionToRenew.id, prescriptionToRenew.cabinetId).map { it.cabinetObjId() }.letIf(isRenewing) {
            listOf()
        }
        // Unlike buildDraftFromDocument, the files argument holds only the managed documents,
        // without the prescription's own identifier.
        return SyroNixDraft(patientIdentifier, null, prescriptionToRenew.cabinetObjId(), managedDocumentsIdentifiers, voiceMessageIdentifiers, isRenewing, prescriptionDate)
                .apply {
                    // Takes the careBeginDate of the first treatment that has one, or null if none
                    // does.
                    passageDate = treatments.firstNotNullOfOrNull { treatment -> treatment.careBeginDate }
                    // Each care's hour is parsed in order until dateParser returns a non-null
                    // Date, so later cares are not parsed once one succeeds.
                    passageHour = treamentCares.firstNotNullOfOrNull { treamentCare ->
                        dateParser.apply(treamentCare.hour)
                    }
                    // Prescription drafts use CLASSIC, while document drafts use TLA.
                    type = ViewMode.CLASSIC
                }
    }

    /**
     * Carries a fixed message, and is thrown by both startPrescription and invoicePatient.
     */
    class AtlInvoicingNotSupportedException : UnsupportedOperationException("atl navigator does not support invoicing.")
}
