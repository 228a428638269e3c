/*
 * Reports whether the appointment's patient is absent at its date and time, asking the absence
 * repository with the Rdv's patient, cabinet and date.
 */
package rdv.usecase

import app.data2.AbsenceRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.rdv.Rdv
import kotlinx.coroutines.CoroutineDispatcher

class GetRdvAbsence(
  private val absenceRepository: AbsenceRepository,
  dispatcher: CoroutineDispatcher
) : SyncUseCase<Rdv, Boolean>(dispatcher) {

  override fun compute(rdv: Rdv): Boolean =
    absenceRepository.isAbsentOn(
      patientId = rdv.patientId,
      cabinetId = rdv.cabinetId,
      date = rdv.rdvDateTime
    )
}
