/*
 * Wraps another PrescriptionBridge and forwards every call to it except printPrescription. That
 * method looks up the prescription, and when its state marks one created on mobile with AI, it
 * clears the document draft repository and starts the audio placeholder screen instead. The
 * companion extension builds this wrapper around its receiver, taking the other dependencies from
 * Koin.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.data2.CabinetModelRepository
import app.documents8.DocumentRepository
import billing.PrescriptionBridge
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.audio.AudioPrescriptionPlaceholderActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AiPrescriptionNavigator(
    private val innerNavigator: PrescriptionBridge,
    private val documentDraftRepository: DocumentRepository,
    private val context: Context,
    private val modelResolver: CabinetModelRepository,
) : PrescriptionBridge by innerNavigator {
    override fun printPrescription(prescriptionId: CabinetObjIdentifier) {
        val prescription = modelResolver.findPrescription(prescriptionId.objectId, prescriptionId.cabinetId)
        // A failed lookup yields a null state, which also differs from the AI value, so unknown
        // prescriptions fall through to the inner navigator.
        if (prescription?.state != PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_AI.rawValue) {
            innerNavigator.printPrescription(prescriptionId)
        } else {
            // Prescriptions created on mobile with AI open the audio placeholder screen instead
            documentDraftRepository.clear()
            val intent = AudioPrescriptionPlaceholderActivity.newIntent(
                prescriptionId = prescriptionId,
                patientId = CabinetObjIdentifier.fromSameCabinet(prescription) { patientId },
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object : KoinComponent {
        /**
         * The receiver becomes the inner navigator, so Koin must be able to supply a
         * DocumentRepository, a Context and a CabinetModelRepository.
         */
        fun PrescriptionBridge.createNavigator(): PrescriptionBridge {
            return AiPrescriptionNavigator(
                innerNavigator = this,
                documentDraftRepository = get(),
                context = get(),
                modelResolver = get(),
            )
        }
    }
}
