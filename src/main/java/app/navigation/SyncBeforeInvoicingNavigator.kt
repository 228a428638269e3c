/*
 * Routes invoicing, and the reopening of an existing prescription, through a sync activity when a
 * predicate says that patient or prescription needs syncing. Otherwise it forwards the call. Both
 * overrides build the intent eagerly, even when it ends up unused, and pass it to
 * startSyncOrProceed together with the decision and their `super` call. The sync data carries the
 * original flags (isResumingSession or isNewPrescription) along with the identifier.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.filter.planning.TreatmentChangePredicate
import app.filter.planning.UnsyncedTreatmentPredicate
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.SyncPrescriptionForInvoicingActivity
import com.dornebex.albusair.scenes.prescription.models.SyncForInvoicingData
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate

/**
 * Lance la synchronisation du patient (ou, selon le cas, de l'ordonnance) avant de poursuivre
 * la facturation.
 */
class SyncBeforeInvoicingNavigator(
    private val context: Context,
    private val shouldSyncBeforeInvoicingPrescriptionPredicate: Predicate<CabinetObjIdentifier>,
    private val shouldSyncBeforeInvoicingPatientPredicate: Predicate<CabinetObjIdentifier>,
    innerNavigator: PrescriptionBridge,
) : ForwardingNavigator(innerNavigator) {
    /**
     * The patient predicate decides here, and it is evaluated against the whole identifier, not
     * just the cabinetId.
     */
    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        startSyncOrProceed(
            shouldSyncBeforeInvoicingPatientPredicate.apply(patientId),
            SyncPrescriptionForInvoicingActivity.createIntent(
                SyncForInvoicingData.SyncForInvoicingPatient(patientId, isResumingSession)
            )
        ) {
            super.invoicePatient(patientId, isResumingSession)
        }
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        // New prescriptions never sync, because the `&&` skips the predicate when
        // isNewPrescription is true. For example, isNewPrescription = false with the predicate
        // true opens the sync activity, while isNewPrescription = true forwards directly.
        startSyncOrProceed(
            !isNewPrescription && shouldSyncBeforeInvoicingPrescriptionPredicate.apply(prescriptionId),
            SyncPrescriptionForInvoicingActivity.createIntent(
                SyncForInvoicingData.SyncForInvoicingPrescription(prescriptionId, isNewPrescription)
            )
        ) {
            super.startPrescription(prescriptionId, isNewPrescription)
        }
    }

    /**
     * onNotSynced runs only when needsSync is false. When the sync activity opens, this class
     * makes no forwarding call.
     */
    private fun startSyncOrProceed(
        needsSync: Boolean,
        intent: Intent,
        onNotSynced: () -> Unit,
    ) {
        if (needsSync) {
            context.startActivity(intent)
        } else {
            onNotSynced()
        }
    }

    companion object : KoinComponent {
        /**
         * Argument position decides the roles: TreatmentChangePredicate becomes the prescription
         * predicate and UnsyncedTreatmentPredicate the patient predicate.
         */
        fun PrescriptionBridge.create(): PrescriptionBridge = SyncBeforeInvoicingNavigator(
            get<Context>(),
            get<TreatmentChangePredicate>(),
            get<UnsyncedTreatmentPredicate>(),
            this
        )
    }
}
