/*
 * Declares lookups for prescriptions and what hangs off them: documents, treatments, treatment
 * cares, intervals and voice messages. Every method takes one cabinet id beside its other ids, and
 * every method returns a list.
 */
package app.data2

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval

interface PrescriptionDao {

  // Documents
  fun getPrescriptionDocuments(prescriptionId: String, cabinetId: String): List<Document>

  /**
   * Batch lookups like this take a list of ids but only one cabinet id.
   */
  fun getPrescriptionsByNgapIds(ngapIds: List<String>, cabinetId: String): List<Prescription>

  fun getPrescriptionsByIds(prescriptionIds: List<String>, cabinetId: String): List<Prescription>

  fun getPrescriptionsByTreatmentCareIds(treatmentCareIds: List<String>, cabinetId: String): List<Prescription>

  fun getPatientPrescriptions(patientId: String, cabinetId: String): List<Prescription>

  fun getTreatmentCares(treatmentId: String, cabinetId: String): List<TreatmentCare>

  fun getRdvPrescriptions(rdvId: String, cabinetId: String): List<Prescription>

  fun getTreatmentIntervals(treatmentId: String, cabinetId: String): List<TreatmentInterval>

  fun getPrescriptionsByRdvIds(rdvIds: List<String>, cabinetId: String): List<Prescription>

  /**
   * patientId defaults to null, so callers that only know the prescriber can omit it.
   */
  fun getPrescriptionsForPrescriber(
    prescriberId: String, cabinetId: String, patientId: String? = null
  ): List<Prescription>

  fun getTreatments(prescriptionId: String, cabinetId: String): List<Treatment>

  fun getVoiceMessages(prescriptionId: String, cabinetId: String): List<VoiceMessage>

  /**
   * Keyed by patient id, unlike getPrescriptionDocuments, which takes a prescription id.
   */
  fun getPatientDocuments(patientId: String, cabinetId: String): List<Document>

}
