package app.data2

import com.dornebex.albusair.models.core.Absence
import java.util.Date

interface AbsenceRepository {
    /**
     * Retrieves all absences of a patient in a specific cabinet.
     *
     * @param patientId The id of the patient.
     * @param cabinetId The id of the cabinet.
     * @return A list of absences of the patient.
     */
    fun findAbsences(patientId: String, cabinetId: String): List<Absence>

    /**
     * Checks whether the patient is absent on the given date.
     *
     * @param date The concerned date.
     * @return True if the patient is absent on that date.
     */
    fun isAbsentOn(patientId: String, cabinetId: String, date: Date): Boolean

    /**
     * Retrieves the absence of the patient.
     *
     * @return The associated absence or null.
     */
    fun findAbsence(patientId: String, cabinetId: String): Absence?
}
