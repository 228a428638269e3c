/*
 * Declares three queries for patient periods, each keyed by a patient id and a cabinet id, and
 * each returning a list.
 */
package app.data2

import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.enums.PatientPeriodType
import java.util.Date

interface PatientPeriodDao {

  fun getPatientPeriods(
    patientId: String, cabinetId: String, type: PatientPeriodType
  ): List<PatientPeriod>

  fun getPatientPeriodsOnDate(patientId: String, cabinetId: String, date: Date): List<PatientPeriod>

  /**
   * Both date bounds are nullable.
   */
  fun getPatientPeriodsBetween(patientId: String, cabinetId: String, from: Date?, to: Date?): List<PatientPeriod>

}
