package com.dornebex.albusair.scenes.prescription.models

import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.parcelize.Parcelize

/**
 * This class is a sealed class that is used to pass data needed for syncing before invoicing.
 */
@Parcelize
sealed class SyncForInvoicingData: Parcelable{
    /**
     * Used to persist the patientId
     */
    @Parcelize
    data class SyncForInvoicingPatient(val patientId : CabinetObjIdentifier, val isResumingSession : Boolean) : SyncForInvoicingData()
    /**
     * Used to persist the prescriptionId
     */
    @Parcelize
    data class SyncForInvoicingPrescription(val prescriptionId : CabinetObjIdentifier, val isNewPrescription : Boolean) : SyncForInvoicingData()
}
