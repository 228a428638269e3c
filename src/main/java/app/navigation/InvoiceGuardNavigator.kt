/*
 * Blocks invoicing, and isolated-care prescription entry, for any cabinet whose FSE heading counts
 * as consumed. In that case it opens the missing-heading screen instead of forwarding. Each
 * guarded override takes the cabinetId from its identifier and hands its `super` call to
 * guardFseHeading, which evaluates the predicate at call time. The `create()` factory defines
 * "consumed" as the negation of InvoiceNumberPredicate, so the screen appears exactly when that
 * predicate refuses the cabinet.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.rules.InvoiceNumberPredicate
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.MissingFseHeadingActivity
import com.dornebex.albusair.scenes.invoice.models.MissingFseHeadingDetectionStep
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate

/**
 * Enrichit le navigateur [PrescriptionBridge] afin d'afficher l'écran d'en-tête FSE manquant
 * lorsque [isFseHeadingConsumed] est vérifié pour le cabinet.
 */
class InvoiceGuardNavigator(
    innerNavigator: PrescriptionBridge,
    private val context: Context,
    private val isFseHeadingConsumed: Predicate<String>,
) : ForwardingNavigator(innerNavigator) {
    override fun editPrescriptionToInvoice(
        prescriptionId: CabinetObjIdentifier,
        scope: BridgeSessionMode.InvoiceScope?
    ) {
        guardFseHeading(prescriptionId.cabinetId) {
            super.editPrescriptionToInvoice(prescriptionId, scope)
        }
    }

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        guardFseHeading(patientId.cabinetId) {
            super.invoicePatient(patientId, isResumingSession)
        }
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        guardFseHeading(prescriptionId.cabinetId) {
            super.startPrescription(prescriptionId, isNewPrescription)
        }
    }

    override fun inputPrescription(
        patientId: CabinetObjIdentifier,
        inputType: PrescriptionInfosData.PrescriptionInputType,
        successHandler: () -> Unit
    ) {
        // Input types other than ISOLATED_CARE are forwarded without evaluating the predicate.
        if (inputType == PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE) {
            guardFseHeading(patientId.cabinetId) {
                super.inputPrescription(patientId, inputType, successHandler)
            }
        } else {
            super.inputPrescription(patientId, inputType, successHandler)
        }
    }

    /**
     * Affiche l'écran d'en-tête FSE manquant si [isFseHeadingConsumed] est vérifié pour le cabinet,
     * sinon exécute [action].
     */
    private fun guardFseHeading(cabinetId: String, action: () -> Unit) {
        // When the predicate holds, action is not run and the forwarding call is dropped. The
        // screen receives the cabinetId and INVOICE_STEP as its detection step.
        if (isFseHeadingConsumed.apply(cabinetId)) {
            // NEW_TASK is required because the injected context may not be an Activity.
            context.startActivity(
                MissingFseHeadingActivity.createIntent(cabinetId, MissingFseHeadingDetectionStep.INVOICE_STEP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            action()
        }
    }

    companion object : KoinComponent {
        /**
         * The inner bridge is the first constructor argument here. Example: if
         * canNumber.apply("c1") returns false, the wrapped predicate returns true, so
         * invoicePatient for cabinet "c1" opens the missing-heading screen.
         */
        fun PrescriptionBridge.create(): PrescriptionBridge = InvoiceGuardNavigator(
            this,
            get<Context>(),
            // The heading is consumed where invoice numbers can no longer be given out.
            get<InvoiceNumberPredicate>().let { canNumber -> Predicate.fromBlock<String> { !canNumber.apply(it) } }
        )
    }
}
