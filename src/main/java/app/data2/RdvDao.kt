/*
 * Declares queries over rdvs and their treatment cares. Most methods take a cabinet id beside the
 * object id, but getCurrentDate, getRdvCount and getRdvsBetween take none. Lookups of one rdv
 * return a nullable Rdv, while the others return lists, booleans or a count.
 */
package app.data2

import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface RdvDao {

  /**
   * Both date bounds default to null, so getRdvs(patientId, cabinetId) compiles with no range
   * given.
   */
  fun getRdvs(
    patientId: String, cabinetId: String, from: Date? = null, to: Date? = null
  ): List<Rdv>

  fun getRdvTreatmentCares(rdvId: String, cabinetId: String): List<RdvTreatmentCare>

  fun getRdvTreatmentCaresByTreatment(treatmentId: String, cabinetId: String): List<RdvTreatmentCare>

  /**
   * Answers yes or no instead of returning the rdvs, as do hasRdvsOnDate and hasPrescriptionRdv.
   */
  fun isRdvCharged(rdvId: String, cabinetId: String): Boolean

  fun getRdvTreatmentCareIds(rdvId: String, cabinetId: String): List<String>

  fun hasRdvsOnDate(cabinetId: String, date: Date): Boolean

  fun getPatientRdvsFrom(patientId: String, cabinetId: String, from: Date, count: Long): List<Rdv>

  fun getPrescriptionRdvs(prescriptionId: String, cabinetId: String): List<Rdv>

  fun getTreatmentRdv(treatmentId: String, cabinetId: String): Rdv?

  fun getRdvCabinetObjId(rdvId: String, cabinetId: String): CabinetObjIdentifier?

  fun getPatientRecentRdvs(patientId: String, cabinetId: String, count: Long): List<Rdv>

  fun getRdv(rdvId: String, cabinetId: String): Rdv?

  /**
   * Returns the done or charged rdvs linked to given treatment.
   *
   * @param chargedOnly if true then only charged rdvs are returned.
   */
  fun getTreatmentRdvs(treatmentId: String, cabinetId: String, chargedOnly: Boolean = false): List<Rdv>

  fun getCurrentDate(): Date

  /**
   * Batch lookup by a list of rdv ids, all within the one cabinet given.
   */
  fun getRdvsByIds(rdvIds: List<String>, cabinetId: String): List<Rdv>

  fun getRdvCount(): Int

  fun hasPrescriptionRdv(prescriptionId: String, cabinetId: String): Boolean

  fun getRdvByTreatmentCareId(rdvTreatmentCareId: String, cabinetId: String): Rdv?

  fun getRdvsBetween(from: Date?, to: Date?): List<Rdv>

}
