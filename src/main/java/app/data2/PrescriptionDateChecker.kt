package app.data2

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface PrescriptionDateChecker {
    /**
     * Checks if a prescription is valid at a given date.
     *
     * @param date The date to check the validity of the prescription.
     * @param prescriptionId The ID of the prescription.
     * @return Boolean indicating if the prescription is valid at the given date.
     */
    fun isPrescriptionValidAt(
        date: Date,
        prescriptionId: CabinetObjIdentifier
    ): Boolean

    /**
     * Checks if a prescription is renewable at a given date.
     *
     * @param date The date to check the renewability of the prescription.
     * @param prescriptionId The ID of the prescription.
     * @return Boolean indicating if the prescription is renewable at the given date.
     */
    fun isPrescriptionRenewableAt(
        date: Date,
        prescriptionId: CabinetObjIdentifier
    ): Boolean

    /**
     * Checks if a prescription is expired at a given date.
     *
     * @param date The date to check the expiration status of the prescription.
     * @param prescriptionId The ID of the prescription.
     * @return Boolean indicating if the prescription is expired at the given date.
     */
    fun isPrescriptionExpiredAt(
        date: Date,
        prescriptionId: CabinetObjIdentifier
    ): Boolean
}
