/*
 * Decorates a PrescriptionBridge so that selected navigation calls first pass a SyncEvent to
 * SyncTrigger.abort and then go on to the wrapped navigator. Each override follows the same order:
 * abort with its event, then super. Calls without an override are forwarded untouched by
 * ForwardingNavigator. The companion builds the decorator around an existing bridge, taking the
 * SyncTrigger from Koin.
 */
package app.navigation

import app.sync5.SyncEvent
import app.sync5.SyncTrigger
import billing.PrescriptionBridge
import billing.RenewParameters
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent

/**
 * Reports a sync event to the scheduler before forwarding the matching navigation calls.
 */
class SyncingNavigator(
    navigator: PrescriptionBridge,
    private val syncScheduler: SyncTrigger,
) : ForwardingNavigator(navigator) {

    /**
     * abort runs before the forward, so the scheduler sees the event even if the inner navigator
     * throws.
     */
    override fun savePatientInfo(patientId: CabinetObjIdentifier, info: JsonObject) {
        syncScheduler.abort(SyncEvent.ValidatePrescriptionInfos)
        super.savePatientInfo(patientId, info)
    }

    override fun editPrescriptionToInvoice(prescriptionId: CabinetObjIdentifier, scope: BridgeSessionMode.InvoiceScope?) {
        syncScheduler.abort(SyncEvent.EditPrescriptionToInvoice)
        super.editPrescriptionToInvoice(prescriptionId, scope)
    }

    /**
     * Passes SyncEvent.EditPrescription; the event for each call is fixed per override and not
     * derived from the arguments.
     */
    override fun printPrescription(prescriptionId: CabinetObjIdentifier) {
        syncScheduler.abort(SyncEvent.EditPrescription)
        super.printPrescription(prescriptionId)
    }

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        syncScheduler.abort(SyncEvent.InvoicePatient)
        super.invoicePatient(patientId, isResumingSession)
    }

    /**
     * Passes SyncEvent.AssociateNewPrescription before forwarding.
     */
    override fun openAppointment(rdvId: CabinetObjIdentifier) {
        syncScheduler.abort(SyncEvent.AssociateNewPrescription)
        super.openAppointment(rdvId)
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        syncScheduler.abort(SyncEvent.InvoicePrescription)
        super.startPrescription(prescriptionId, isNewPrescription)
    }

    /**
     * rdvId may be null and is forwarded as is; the event sent does not depend on it.
     */
    override fun prepareNewPrescriptionFor(patientId: CabinetObjIdentifier, rdvId: CabinetObjIdentifier?) {
        syncScheduler.abort(SyncEvent.StartPrescription)
        super.prepareNewPrescriptionFor(patientId, rdvId)
    }

    override fun renewPrescriptions(params: RenewParameters) {
        syncScheduler.abort(SyncEvent.RenewPrescription)
        super.renewPrescriptions(params)
    }

    companion object FACTORY : KoinComponent {
        /**
         * Used as bridge() inside this companion's scope. It resolves SyncTrigger from Koin on
         * each call and wraps the receiver.
         */
        operator fun PrescriptionBridge.invoke(): PrescriptionBridge =
            SyncingNavigator(this, getKoin().get<SyncTrigger>(SyncTrigger::class, null, null))
    }
}
