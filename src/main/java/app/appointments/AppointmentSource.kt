/*
 * Exposes appointment (Rdv) lists split into upcoming, past and cancelled, plus prescriptions and
 * expired prescriptions.
 */
package app.appointments

import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv

interface AppointmentSource {
  fun getUpcomingRdvs(): List<Rdv>
  fun getPastRdvs(): List<Rdv>
  fun getPrescriptions(): List<Prescription>
  fun getCancelledRdvs(): List<Rdv>
  fun getExpiredPrescriptions(): List<Prescription>
}
