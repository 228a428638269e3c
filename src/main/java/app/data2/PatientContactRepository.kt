package app.data2

import com.dornebex.albusair.models.core.PatientContact

/**
 * Repository for Patient Contact data entities.
 *
 * Retrieves patient contact information including emergency contacts,
 * caregivers, and other related persons with their contact details.
 * This repository provides read-only access to patient contact data.
 */
interface PatientContactRepository {
    /** Finds all contacts for a patient */
    fun findPatientContacts(patientId: String, cabinetId: String): List<PatientContact>
}
