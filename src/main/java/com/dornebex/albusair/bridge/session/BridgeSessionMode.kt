/*
 * Defines the closed set of modes a bridge session can be in, each parcelable so it can be passed
 * in a Parcel. Modes without data are singletons, while invoice and read-only modes carry an
 * invoice scope or a read-only reason.
 */
package com.dornebex.albusair.bridge.session

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.parcelize.Parcelize

sealed class BridgeSessionMode: Parcelable {

    @Parcelize
    data object Unknown : BridgeSessionMode()
    @Parcelize
    data object NewPrescription : BridgeSessionMode()
    @Parcelize
    data object NewPrescriptionToInvoice : BridgeSessionMode()
    @Parcelize
    data object OneShot : BridgeSessionMode()
    @Parcelize
    data object RenewPrescription : BridgeSessionMode()
    @Parcelize
    data object EditPrescription : BridgeSessionMode()

    /**
     * These plain classes have no generated equals, so two instances with the same scope compare
     * unequal.
     */
    @Parcelize
    class Invoice(
        val scope: InvoiceScope
    ) : BridgeSessionMode()

    @Parcelize
    class EditPrescriptionToInvoice(
        val scope: InvoiceScope
    ) : BridgeSessionMode()

    @Parcelize
    class ReadOnlyPrescription(
        val reason: PrescriptionReadOnlyReason
    ) : BridgeSessionMode()

    /**
     * True only for NewPrescription and NewPrescriptionToInvoice, matched by equality against
     * those singletons; every other mode, including Unknown, yields false.
     */
    val isNewPrescription: Boolean
        get() = this in listOf(
            NewPrescription,
            NewPrescriptionToInvoice,
        )

    enum class PrescriptionReadOnlyReason {
        TOTALLY_INVOICED,
        PARTIALLY_INVOICED,
        REQUIRE_SPLIT,
        BEGINS_OUTSIDE_SAFE_ZONE,
        TREATMENT_IN_SESSION,
        DENIED,
        NONE
    }

    sealed class InvoiceScope: Parcelable {

        @Parcelize
        class PatientInvoiceScope(
            val patientId: CabinetObjIdentifier
        ) : InvoiceScope()

        @Parcelize
        class PrescriptionInvoiceScope(
            val prescriptionId: CabinetObjIdentifier
        ) : InvoiceScope()

    }
}
