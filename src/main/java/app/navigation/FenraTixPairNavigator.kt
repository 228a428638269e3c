/*
 * Lets invoicing and prescription work go ahead only once a Bluetooth reader is paired. When no
 * reader is paired it opens the pairing screen and drops the call. Each guarded override passes
 * its forwarding `super` call as a lambda to launchIfReaderPaired, which reads the repository's
 * metadata list at the moment of the call. inputPrescription is guarded only for ISOLATED_CARE.
 * The companion `create()` wraps an existing bridge, so this navigator can be stacked with the
 * other forwarding navigators.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.reader.api.ReaderRepository
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Créé l'activité d'association de lecteur bluetooth si aucun lecteur n'est associé.
 */
class FenraTixPairNavigator(
    private val context: Context,
    private val fenraTixRepository: ReaderRepository,
    innerNavigator: PrescriptionBridge
) : ForwardingNavigator(innerNavigator) {
    /**
     * Returns whether the action ran. An empty metadata list means no reader is paired, so the
     * pairing activity opens and the action is skipped (false). Otherwise the action runs inline
     * (true). The overrides ignore this result.
     */
    private fun launchIfReaderPaired(action: () -> Unit): Boolean {
        return if (fenraTixRepository.getMetadataList().isEmpty()) {
            // FLAG_ACTIVITY_NEW_TASK is added because the context comes from Koin and may not be
            // an Activity, and Android rejects startActivity from a non-Activity context without
            // it.
            context.startActivity(
                    FenraTixPairActivity.createIntent()
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            false
        } else {
            action()
            true
        }
    }

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        launchIfReaderPaired {
            super.invoicePatient(patientId, isResumingSession)
        }
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        launchIfReaderPaired {
            super.startPrescription(prescriptionId, isNewPrescription)
        }
    }

    override fun editPrescriptionToInvoice(
        prescriptionId: CabinetObjIdentifier,
        scope: BridgeSessionMode.InvoiceScope?
    ) {
        launchIfReaderPaired {
            super.editPrescriptionToInvoice(prescriptionId, scope)
        }
    }

    override fun inputPrescription(
            patientId: CabinetObjIdentifier,
            inputType: PrescriptionInfosData.PrescriptionInputType,
            successHandler: () -> Unit
    ) {
        // Only isolated-care input needs a paired reader. Every other input type is forwarded to
        // the inner bridge without checking the repository.
        if (inputType == PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE) {
            launchIfReaderPaired {
                super.inputPrescription(patientId, inputType, successHandler)
            }
        } else {
            super.inputPrescription(patientId, inputType, successHandler)
        }
    }

    companion object : KoinComponent {
        /**
         * Called as `bridge.create()`. The receiver becomes the inner navigator, and Context and
         * ReaderRepository are resolved from Koin.
         */
        fun PrescriptionBridge.create(): PrescriptionBridge = FenraTixPairNavigator(
                get<Context>(),
                get(),
                this
        )
    }
}
