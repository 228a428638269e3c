/*
 * Clears the shared invoice cache before forwarding the start of a fresh invoicing or prescription
 * session, so cached data from an earlier session is not reused.
 */
package app.navigation

import app.cache.Cache
import app.di.CacheRegistry
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent

class InvoiceCacheNavigator(
    private val invoiceCache: Cache,
    innerNavigator: PrescriptionBridge
) : ForwardingNavigator(innerNavigator) {

    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        // A resumed session keeps its cached invoice data, and only a new one clears it.
        if (!isResumingSession) {
            invoiceCache.clear()
        }
        super.invoicePatient(patientId, isResumingSession)
    }

    override fun startPrescription(prescriptionId: CabinetObjIdentifier, isNewPrescription: Boolean) {
        // Clears even when isNewPrescription is false.
        invoiceCache.clear()
        super.startPrescription(prescriptionId, isNewPrescription)
    }

    companion object : KoinComponent {
        /**
         * The cache comes from CacheRegistry rather than from Koin.
         */
        fun PrescriptionBridge.create(): PrescriptionBridge = InvoiceCacheNavigator(
            invoiceCache = CacheRegistry.invoiceCache,
            this
        )
    }
}
